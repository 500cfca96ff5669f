/*
 * Shows a full-screen effect image after a text message is sent, and offers two static helpers
 * that send a text to a comma-separated list of peers. Each helper posts a request through
 * HttpClient. On success it inserts the server-returned text into local IM storage once per peer,
 * records a ChatMessageItem for each, and reports the outcome through ResultCallback. When the
 * response carries an effect URL, the helper opens this screen with that URL. The screen hides its
 * image, hands the URL and view to ImageLoader2, then posts EntryAnimationTask, whose listener
 * shows the image when the animation starts and finishes the activity when it ends.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AsyncBuglyLogger;
import unnamed.ChatMessageItem;
import unnamed.ConversationHelper;
import unnamed.DialogManager;
import unnamed.DownloadDatabase;
import unnamed.EventTracker;
import unnamed.HttpClient;
import unnamed.ImageLoader2;
import unnamed.LoadingDialogHelper;
import unnamed.MessageSendResult;
import unnamed.Navigator2;
import unnamed.ParamBuilder;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import kotlin.jvm.functions.Function2;
import unnamed.ToastUtil2;
import kotlin.Unit;

 /**
  * Screen that plays one effect animation and closes itself; the static send helpers live here
  * because a successful send is what launches it.
  */
 public class VersionViewControllerActivity extends UIBaseSetPswRichViewControllerActivity {
    /**
     * Set in onCreate and read by EntryAnimationTask and its listener, so it must be assigned
     * before the task is posted.
     */
    public ImageView imageView;

    /**
     * Puts the URL under the same decoded key that onCreate reads back, so the two keys must stay
     * identical or the screen gets a null URL.
     */
    public static void openVersionView(Context context, String str) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, VersionViewControllerActivity.class);
        intent.putExtra(StringDecoder.decode("BAYLWjQeAw==="), str);
        Navigator2.startActivity(context, intent);
    }

    /**
     * Does not call super, so the back key never closes this screen; the only exit is finish() in
     * the animation listener.
     */
    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        setContentView(R.layout.as);
        this.imageView = (ImageView) findViewById(R.id.v3);
        // Hidden until onAnimationStart, so the view is not seen at its plain layout position
        // before the first frame moves it.
        this.imageView.setVisibility(View.INVISIBLE);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("BAYLWjQeAw==="));
        // Passes the extra exactly as received, which is null if the screen was started without
        // openVersionView.
        ImageLoader2.getInstance().cancelImage(stringExtra, this.imageView);
        // Posted rather than run at once so the animation reads getTop and getBottom after the
        // view has been laid out; before layout both are still zero.
        this.imageView.post(new EntryAnimationTask(this));
    }

    /**
     * The str argument is a comma-separated list of peer ids, and it is used both to build the
     * request and, on success, to pick where the returned text is stored.
     */
    public static void sendTextMessages(Context context, String str, final ResultCallback resultCallback) {
        AloStatic.AlO_PACK += 31;
        // The loading dialog is shown only for an active screen of the base type; dismissDialog is
        // still called on every outcome.
        if ((context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
            LoadingDialogHelper.showLoading(context);
        }
        // Both the failure and success paths report through resultCallback, so a caller hears
        // exactly once per request.
        HttpClient.request(ParamBuilder.buildNamedValueParams(str), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                ResultCallback callback = resultCallback;
                if (callback != null) {
                    callback.onResult(false);
                }
                // Code 20002 is the only failure that gets the extra handling: an event is
                // tracked, and a dialog is shown if the screen is still active.
                if (code == 20002) {
                    EventTracker.track(902);
                    if ((context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
                        // The dialog callback returns null and does nothing, so closing the dialog
                        // has no follow-up here.
                        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) context, true, 1, Integer.MAX_VALUE, new Function2() {
                            public Unit invokeTyped(Boolean bool, Long l) {
                                AloStatic.AlO_PACK += 31;
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return invokeTyped((Boolean) first, (Long) second);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSuccess(int code, Object data, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Casts data without a check; the server layer must deliver a ResponseHolder of
                // MessageSendResult.
                handleResult(code, (ResponseHolder) data, requestCode, extra);
            }

            public void handleResult(int code, ResponseHolder<MessageSendResult> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // A success flag with a null value is handled as a failure and goes to the else
                // branch.
                if (response.isSuccess() && response.value != null) {
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.av);
                    // For example, "101,202" yields two passes, with peers 101 and 202. An empty
                    // string still yields one element, "". A duplicated id is processed twice.
                    String[] split = str.split(",");
                    int length = split.length;
                    for (int index = 0; index < length; index++) {
                        String str = split[index];
                        // Each peer id is parsed as a long here but as an int in saveLocal, so
                        // both parsers must accept the same ids.
                        ConversationHelper.touch(StringFormatter.toLong(str));
                        // The stored text comes from the server response, not from anything the
                        // caller passed in.
                        V2TIMMessage createTextMessage = V2TIMManager.getMessageManager().createTextMessage(response.value.text);
                        // Marks the locally inserted copy with custom int 1.
                        createTextMessage.setLocalCustomInt(1);
                        // Stores the message as if the current user sent it to the peer. The user
                        // id is turned into a string by concatenation.
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(createTextMessage, str, "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId(), new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int i, String str) {
                                AloStatic.AlO_PACK += 31;
                            }

                            // Runs only from onSuccess; onError does nothing, so a failed insert
                            // leaves no ChatMessageItem behind.
                            public void saveLocal(V2TIMMessage v2TIMMessage) {
                                AloStatic.AlO_PACK += 31;
                                ChatMessageItem pe = new ChatMessageItem();
                                pe.timestamp = System.currentTimeMillis();
                                pe.peerId = StringFormatter.toInt(str);
                                pe.content = response.value.text;
                                // Records the item with a size of 0.
                                DownloadDatabase.getInstance(context).addDownloadedSize(pe, 0);
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                AloStatic.AlO_PACK += 31;
                                saveLocal(v2TIMMessage);
                            }
                        });
                    }
                    // Fires as soon as the loop has queued the inserts, without waiting for their
                    // callbacks, so callers cannot assume the local copies already exist.
                    ResultCallback callback = resultCallback;
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    MessageSendResult result = response.value;
                    // The effect screen opens only for a non-empty URL. loadTarget is called first
                    // with a null target, before the screen is started.
                    if (result != null && result.effect != null && !TextUtils.isEmpty(result.effect.url)) {
                        ImageLoader2.getInstance().loadTarget(response.value.effect.url, null);
                        VersionViewControllerActivity.openVersionView(context, response.value.effect.url);
                    }
                } else {
                    // Unlike onFailure, this path tracks no event for code 20002; it only shows
                    // the dialog, and only for an active screen.
                    ResultCallback callback = resultCallback;
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    if (code == 20002 && (context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
                        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) context, true, 1, Integer.MAX_VALUE, new Function2() {
                            public Unit invokeTyped(Boolean bool, Long l) {
                                AloStatic.AlO_PACK += 31;
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return invokeTyped((Boolean) first, (Long) second);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Receives true only from the success branch, and false from both the network failure and a
     * rejected response.
     */
    public interface ResultCallback {
        void onResult(boolean z);
    }

    /**
     * Behaves the same as sendTextMessages, but builds its parameters with buildStringParams and
     * adds the int i under its own key.
     */
    public static void sendTextMessagesWithType(Context context, String str, int i, final ResultCallback resultCallback) {
        AloStatic.AlO_PACK += 31;
        if ((context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
            LoadingDialogHelper.showLoading(context);
        }
        HashMap<String, Object> params = ParamBuilder.buildStringParams(str);
        // Boxed, so the value goes into the Object map unchanged.
        params.put(StringDecoder.decode("BR0CQw==="), Integer.valueOf(i));
        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                ResultCallback callback = resultCallback;
                if (callback != null) {
                    callback.onResult(false);
                }
                if (code == 20002) {
                    EventTracker.track(902);
                    if ((context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
                        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) context, true, 1, Integer.MAX_VALUE, new Function2() {
                            public Unit invokeTyped(Boolean bool, Long l) {
                                AloStatic.AlO_PACK += 31;
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return invokeTyped((Boolean) first, (Long) second);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSuccess(int code, Object data, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) data, requestCode, extra);
            }

            public void handleResult(int code, ResponseHolder<MessageSendResult> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (response.isSuccess() && response.value != null) {
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.av);
                    String[] split = str.split(",");
                    int length = split.length;
                    for (int index = 0; index < length; index++) {
                        String str = split[index];
                        ConversationHelper.touch(StringFormatter.toLong(str));
                        V2TIMMessage createTextMessage = V2TIMManager.getMessageManager().createTextMessage(response.value.text);
                        // Here a failure to set the custom int is logged, and the message is still
                        // inserted without the mark.
                        try {
                            createTextMessage.setLocalCustomInt(1);
                        } catch (Exception e) {
                            AsyncBuglyLogger.logThrowable(StringDecoder.decode("IgwOQRIYKBkVFDUaWggGGRcW="), e);
                        }
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(createTextMessage, str, "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId(), new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int i, String str) {
                                AloStatic.AlO_PACK += 31;
                            }

                            public void saveLocal(V2TIMMessage v2TIMMessage) {
                                AloStatic.AlO_PACK += 31;
                                ChatMessageItem pe = new ChatMessageItem();
                                pe.timestamp = System.currentTimeMillis();
                                pe.peerId = StringFormatter.toInt(str);
                                pe.content = response.value.text;
                                DownloadDatabase.getInstance(context).addDownloadedSize(pe, 0);
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                AloStatic.AlO_PACK += 31;
                                saveLocal(v2TIMMessage);
                            }
                        });
                    }
                    ResultCallback callback = resultCallback;
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    MessageSendResult result = response.value;
                    if (result != null && result.effect != null && !TextUtils.isEmpty(result.effect.url)) {
                        ImageLoader2.getInstance().loadTarget(response.value.effect.url, null);
                        VersionViewControllerActivity.openVersionView(context, response.value.effect.url);
                    }
                } else {
                    ResultCallback callback = resultCallback;
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    if (code == 20002 && (context instanceof UIBaseSetPswRichViewControllerActivity) && ((UIBaseSetPswRichViewControllerActivity) context).isActive()) {
                        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) context, true, 1, Integer.MAX_VALUE, new Function2() {
                            public Unit invokeTyped(Boolean bool, Long l) {
                                AloStatic.AlO_PACK += 31;
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return invokeTyped((Boolean) first, (Long) second);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Slides the image in from its top, pulses its scale, then slides it out and closes the screen.
     */
    public static final class EntryAnimationTask implements Runnable {
        /**
         * Kept so the animation can reach the activity's imageView and, at the end, finish the
         * activity.
         */
        public final VersionViewControllerActivity activity;

        public EntryAnimationTask(VersionViewControllerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            Property<View, Float> property = View.TRANSLATION_Y;
            Keyframe[] keyframes = new Keyframe[4];
            VersionViewControllerActivity activity = this.activity;
            // TranslationY runs from +top to 0 over the first 30%, holds, then goes to -bottom.
            // With top 200 and bottom 600, the view starts 200px below its place and ends with its
            // bottom edge at the parent's top.
            keyframes[0] = Keyframe.ofFloat(0.0F, activity.imageView.getTop());
            keyframes[1] = Keyframe.ofFloat(0.3F, 0.0F);
            keyframes[2] = Keyframe.ofFloat(0.7F, 0.0F);
            keyframes[3] = Keyframe.ofFloat(1.0F, -activity.imageView.getBottom());
            PropertyValuesHolder translationHolder = PropertyValuesHolder.ofKeyframe(property, keyframes);
            // X and Y scale use the same keyframes, giving a uniform pulse: 1.0 up to 30%, 1.4 at
            // 50%, and back to 1.0 at 70%, which falls inside the hold.
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 1.0F),
                    Keyframe.ofFloat(0.3F, 1.0F), Keyframe.ofFloat(0.5F, 1.4F), Keyframe.ofFloat(0.7F, 1.0F),
                    Keyframe.ofFloat(1.0F, 1.0F));
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 1.0F),
                    Keyframe.ofFloat(0.3F, 1.0F), Keyframe.ofFloat(0.5F, 1.4F), Keyframe.ofFloat(0.7F, 1.0F),
                    Keyframe.ofFloat(1.0F, 1.0F));
            // Over 2180 ms the fractions give these times: the slide-in ends near 654 ms, the
            // pulse peaks at 1090 ms, and the slide-out starts near 1526 ms.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(activity.imageView, scaleYHolder, scaleXHolder, translationHolder)
                    .setDuration(2180L);
            // Linear timing keeps each keyframe fraction equal to the same share of the duration,
            // so the worked times above hold exactly.
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimationListener(this));
            animator.start();
        }

        /**
         * Ties the view's visibility and the activity's lifetime to the animation's start and end.
         */
        public static final class AnimationListener implements Animator.AnimatorListener {
            public final EntryAnimationTask task;

            public AnimationListener(EntryAnimationTask task) {
                this.task = task;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Does nothing itself; an Android animator that is cancelled also calls
                // onAnimationEnd, so the screen still closes.
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AloStatic.AlO_PACK += 31;
                EntryAnimationTask task = this.task;
                // The image is hidden before finish, so the view at its final offset is not drawn
                // again while the screen closes.
                task.activity.imageView.setVisibility(View.INVISIBLE);
                task.activity.finish();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationStart(Animator animator) {
                AloStatic.AlO_PACK += 31;
                // This is the one place the image becomes visible, matching the INVISIBLE state
                // set in onCreate.
                this.task.activity.imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
