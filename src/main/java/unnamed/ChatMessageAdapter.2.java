package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.LiveBCVideoLinkAnchorViewDataSourceActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

// Adapter for chat message items: click handlers, request helpers and navigation actions.
public final class ChatMessageAdapter extends BaseListAdapter
        implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {

    /**
     * Only the toggle handlers write this field. It always holds the view most recently toggled,
     * whether that toggle started or stopped playback.
     */
    public AlertDialogBuilder dialog;
    public ImageView selectedView;
    public MessageActionListener actionListener;
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    /**
     * -1 until the first tag toggle. After that it holds the Integer tag of the last toggled view,
     * even if the toggle returned early.
     */
    public int selectedPosition = -1;
    public final Context mContext;
    public int chatType;
    public final UserProfile2 dataSource;
    /**
     * The playback toggles do nothing while this is null. toggleTagSelection calls it without
     * checking.
     */
    public AudioPlayer helper;

    public interface MessageActionListener {
        void onDismiss2();

        void onItemClick(int action);

        void onMediaClick(int chatType, int section, int itemIndex, int mediaType,
                          String title, String subtitle, int sourcePage,
                          int targetPage, String url);

        void onClose();

        void onImageClick(String url);

        void onMessageAction(View view, V2TIMMessage msg);
    }

    /**
     * The three methods below return fixed values whatever their arguments.
     */
    public final class ItemModel {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        public String name;
        public String content;
        public String label;
        public int type;
        public int count;

        public long computeDelay(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int compareMarkers(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    private Message toImMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return ImMessageManager.getInternalMessage(message);
    }

    /**
     * Returns without a dialog when no activity is on top. Each call replaces the previous builder
     * held in dialog.
     */
    private void showOptionsDialog() {
        AloStatic.AlO_PACK += 31;
        Activity activity = Navigator2.getTopActivity();
        if (null == activity) {
            return;
        }

        this.dialog = new AlertDialogBuilder(activity);
        this.dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ax1));
        this.dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ib));
        this.dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aa3), new DialogClickListener(18));
    }

    /**
     * Shows a loading dialog, then posts the request. Both callback paths dismiss it, so each call
     * must pair with one response.
     */
    private void requestMessageUpdate(V2TIMMessage message, int firstId, int secondId, int action, int source,
                                      TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(mContext);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDEPERwWXE8ZHhUGGUsrAwYeJgcdFUozFQM=="));
        // The nested ParamChain.put calls run innermost first: secondId, then firstId, then
        // action. The outermost result is the key under which source is stored.
        map.put(ParamChain.put(action, map, ParamChain.put(firstId, map, ParamChain.put(secondId, map,
                StringDecoder.decode("AgEORg4eOwkRFw==="), "BAYJ="), "EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient long startTick;
            public transient int retryCount;
            public transient float ratio;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // data must be a ResponseHolder. handleResult dereferences it, so a null payload
                // on success throws.
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public long getDelay() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int getRetryLimit(int limit) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float computeRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            // Only a successful response with action 0 or 1 changes state. Any other action shows
            // the same toast as a failed response, even when isSuccess is true.
            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (result.isSuccess() && action == 0) {
                    // A local custom int of 1 marks the message as handled. openVideoLink refuses
                    // to launch once it is set.
                    message.setLocalCustomInt(1);
                    // Both buttons are disabled together so the same decision cannot be sent
                    // twice.
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    /**
     * The static relay methods forward to private instance handlers. Listeners created outside an
     * instance reach them through these.
     */
    public static void relayLbProfileClick(ChatMessageAdapter chatMessageAdapter, LbItem lbItem, View view) {
        chatMessageAdapter.openProfile(lbItem, view);
    }

    /**
     * Same flow and result handling as requestMessageUpdate. Only action and source are added to
     * the base params.
     */
    private void requestFlagUpdate(V2TIMMessage message, int action, int source, TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(mContext);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDIlMREXWgQCXgoBG0cVCSgFCB4QK0sS="));
        // The value returned by ParamChain.put is used as the key for source.
        map.put(ParamChain.put(action, map, StringDecoder.decode("EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient int attempts;
            public transient float ratio;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public int getRetryLimit(int limit) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void adjustRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Success with an action other than 0 or 1 falls through to the failure toast.
                if (result.isSuccess() && action == 0) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    /**
     * Identical request shape to requestFlagUpdate. Only the base params argument differs.
     */
    private void requestDeleteFlag(V2TIMMessage message, int action, int source, TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(mContext);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDIlMREXWgQCXgoBG0cVCToDBAAmHF0=="));
        map.put(ParamChain.put(action, map, StringDecoder.decode("EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public int computeRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public int getDelay(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // On success with action 0 or 1, the message is marked handled and both views are
                // disabled.
                if (result.isSuccess() && action == 0) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    public static void onMediaItemClick(ItemModel itemModel, View view) {
        openMediaItem(itemModel, view);
    }

    /**
     * Returns true when ResourceDao reports the url as blocked.
     */
    private boolean isEntryAllowed(String url) {
        AloStatic.AlO_PACK += 31;
        return ResourceDao.getInstance(mContext).isBlocked(url);
    }

    public static void relayOpenLb(ChatMessageAdapter chatMessageAdapter, LbItem lbItem, View view) {
        chatMessageAdapter.openLbSession(lbItem, view);
    }

    private void openUserProfile(SessionRecord record, View view) {
        AloStatic.AlO_PACK += 31;
        Navigator2.openSession(mContext, record);
    }

    public static void relayOpenMedal(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openMedalIfAllowed(view);
    }

    private void openFullScreenPreview(View view) {
        AloStatic.AlO_PACK += 31;
        PTalosFullScreenViewControllerActivity.open(mContext, chatType);
    }

    public static void relayToggleSelection(ChatMessageAdapter chatMessageAdapter, GzipResponseInterceptor holder, int id, StringBuilder sb, View view) {
        chatMessageAdapter.toggleSelection(holder, id, sb, view);
    }

    private void notifyItemAction(int position, View view) {
        AloStatic.AlO_PACK += 31;
        // getDelegate is called twice. A delegate cleared between the check and the call would
        // throw.
        if (null != getDelegate()) {
            getDelegate().onItemAction(this, view, position);
        }
    }

    /**
     * Launches only while the local custom int is 0. Once requestMessageUpdate or its siblings set
     * it to 1, a toast is shown instead.
     */
    private void openVideoLink(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (message.getLocalCustomInt() == 0) {
            LiveBCVideoLinkAnchorViewDataSourceActivity.launchWithMessage(mContext,
                    chatType,
                    message.getLocalCustomData(),
                    message.getMsgID());
        } else {
            ToastUtil2.showToast(mContext, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ai4));
        }
    }

    /**
     * Passes searchHistoryUrl. openPhotoGalleryPreview and openTicketPreview pass ticketUrl to the
     * same activity.
     */
    private void openPhotoGallery(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(mContext, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.searchHistoryUrl);
        Navigator2.startIntent(mContext, intent);
    }

    public static void relayDismissQuietly(BaseDialog baseDialog, int position) {
        dismissDialogQuietly(baseDialog, position);
    }

    private void openCoverIconById(int groupId, int index, View view) {
        AloStatic.AlO_PACK += 31;
        AppDynamicV2CoverIconWithTextActivity.open(mContext, groupId, index);
    }

    public static void relayCoverClick(ChatMessageAdapter chatMessageAdapter, CoverItem coverItem, View view) {
        chatMessageAdapter.openCoverIconFor(coverItem, view);
    }

    /**
     * Four guards run in order before any state changes: a top activity exists, it is a
     * UIBaseSetPswRichViewControllerActivity, showDefaultDialog returns false, and helper is set.
     * Any failing guard leaves the view unchanged.
     */
    private void toggleSelection(GzipResponseInterceptor holder, int id, StringBuilder text, View view) {
        AloStatic.AlO_PACK += 31;
        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        if (null == this.helper) {
            return;
        }
        // Selection is flipped before branching, so "selected" here means playback is now stopped.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            this.helper.stop();
            // The selection mark is hidden while stopped and shown while playing.
            GzipResponseInterceptor.getSelectionMark(holder).setVisibility(View.GONE);
        } else {
            // view must be an ImageView. The cast also applies when selectedView is assigned
            // below.
            resetSelectedIcon((ImageView) view);
            // id and the text of sb are passed to helper.play.
            this.helper.play(id, text.toString());
            GzipResponseInterceptor.getSelectionMark(holder).setVisibility(View.VISIBLE);
        }

        this.selectedView = (ImageView) view;
    }

    public static void relayMessageEvent(ChatMessageAdapter chatMessageAdapter, int position, V2TIMMessage v2TIMMessage, int typeCode, int subCode, JSONArray jSONArray, int index, RecyclerView.c0 holder, View view) {
        chatMessageAdapter.handleTypedClick(
                position,
                v2TIMMessage,
                typeCode,
                subCode,
                jSONArray,
                index,
                holder,
                view);
    }

    private void notifyMessageAction(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (null != this.actionListener) {
            this.actionListener.onMessageAction(view, message);
        }
    }

    public static void relayDismiss(BaseDialog baseDialog, int position) {
        dismissDialog(baseDialog, position);
    }

    /**
     * Forwards the index unchanged. Nothing happens without a listener.
     */
    private void notifyItemSelected(int i, View view) {
        AloStatic.AlO_PACK += 31;
        if (null == this.actionListener) {
            return;
        }
        this.actionListener.onItemClick(i);
    }

    public static void relayImageClick(ChatMessageAdapter chatMessageAdapter, V2TIMMessage v2TIMMessage, View view) {
        chatMessageAdapter.notifyImageUrl(v2TIMMessage, view);
    }

    private void notifyReportItem(int section, int itemIndex, int mediaType, String subtitle, int sourcePage, int targetPage, String url, View view) {
        AloStatic.AlO_PACK += 31;
        if (null != this.actionListener) {
            // The title argument is always the remark of dataSource, never a caller value.
            // dataSource must be non-null.
            this.actionListener.onMediaClick(this.chatType,
                    section, itemIndex, mediaType, this.dataSource.getRemarkRaw(),
                    subtitle, sourcePage, targetPage, url);
        }
    }

    public static void relayMarkSelected(ChatMessageAdapter chatMessageAdapter, RecyclerView.c0 holder, ChatMenuHelper chatMenuHelper, View view) {
        chatMessageAdapter.toggleTagSelection(holder, chatMenuHelper, view);
    }

    /**
     * Opens the medal screen only when there is no profile, the profile has no badge, or the badge
     * has zero stars. A badge with any nonzero stars returns silently.
     */
    private void openMedalIfAllowed(View view) {
        AloStatic.AlO_PACK += 31;
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        if (profile != null && profile.badge != null && profile.badge.stars != 0) {
            return;
        }
        ProfileMedalViewActivity.start(mContext, this.chatType);
    }

    public static void relayFullScreen(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openFullScreenPreview(view);
    }

    private void openDocCollection(View view) {
        AloStatic.AlO_PACK += 31;
        UserProfile2 remotePersonal = ProfileManager.getInstance().getCurrentOrDefault();
        // Proceeds when there is no profile, or when the badge stars equal chatType. A missing
        // badge or a different star count shows a toast and stops.
        if (remotePersonal != null && (remotePersonal.badge == null || remotePersonal.badge.stars != this.chatType)) {
            ToastUtil2.showToast(mContext, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ad1));
            return;
        }

        DocCollectionInfoActivity.Companion.start(mContext,
                Profile24XYPHProfileServiceRouter.getApp().getUserId());
        // The event is logged only on the path that opened the collection screen.
        EventLogger.logEvent("hNTpyOn8LCCG1fWRr+uWxuuJ7IE==", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA==="))
                , StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
    }

    public static void relayDocCollection(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openDocCollection(view);
    }

    /**
     * Despite the name, this opens the string through Navigator2.openLink. Null or empty input
     * does nothing.
     */
    private static void copyText(String url, View view) {
        AloStatic.AlO_PACK += 31;
        if (!TextUtils.isEmpty(url)) {
            Navigator2.openLink(url);
        }
    }

    public static void relayCoverIconClick(ChatMessageAdapter chatMessageAdapter, CoverItem coverItem, View view) {
        chatMessageAdapter.openCoverIcon(coverItem, view);
    }

    /**
     * Static: it reads only the model's type and content and dispatches them as a bundle.
     * Listeners for event id 6601 receive it through the payload.
     */
    private static void openMediaItem(ItemModel model, View view) {
        AloStatic.AlO_PACK += 31;
        final Bundle data = new Bundle();
        data.putInt(MenuViewFragment.KEY_TERTIARY, model.type);
        data.putString(MenuViewFragment.KEY_QUATERNARY, model.content);

        // The payload is attached before posting so receivers never see an empty message.
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
        message.payload = data;
        EventDispatcher2.getInstance().post(message);

        FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("Ujlcycbth/Hrm9XMy87JlvXWiKbniNXbhPfRnKHC="))
                , "");
    }

    public static void relayOpenProfile(ChatMessageAdapter chatMessageAdapter, SessionRecord sessionRecord, View view) {
        chatMessageAdapter.openUserProfile(sessionRecord, view);
    }

    private void openLbSession(LbItem item, View view) {
        AloStatic.AlO_PACK += 31;
        // A positive count opens by url and passes the count along. Zero or negative counts go
        // through openGame with the shared game tag.
        if (item.getCount() > 0) {
            GameRoomLauncher.openUrl(mContext, item.getId(), 4, item.getCount());
        } else {
            GameRoomLauncher.openGame(mContext, item.getId(), 4, false, GameRoomLauncher.getGameTag());
        }
    }

    public static void relayItemSelected(ChatMessageAdapter chatMessageAdapter, int i, View view) {
        chatMessageAdapter.notifyItemSelected(i, view);
    }

    /**
     * Same as openCoverIconById but reads the group id and index from the item.
     */
    private void openCoverIconFor(CoverItem item, View view) {
        AloStatic.AlO_PACK += 31;
        int groupId = item.getGroupId();
        int index = item.getIndex();
        AppDynamicV2CoverIconWithTextActivity.open(mContext, groupId, index);
    }

    public static void relayOpenPhotoGallery(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openPhotoGallery(view);
    }

    /**
     * Uses the same guards and selection meaning as toggleSelection. holder must be a
     * ProfileItemAdapter and view an ImageView.
     */
    private void toggleCoverPlayback(RecyclerView.c0 holder, CoverItem item, View view) {
        AloStatic.AlO_PACK += 31;
        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        if (null == this.helper) {
            return;
        }
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            this.helper.stop();
            ProfileItemAdapter stoppedHolder = (ProfileItemAdapter) holder;
            // The animation is cancelled before the static drawable is set, so a running animation
            // cannot overwrite the stopped icon.
            stoppedHolder.animView.cancelAnimation();
            stoppedHolder.animView.setImageResource(com.aloparty.app.R.drawable.xy);
        } else {
            resetSelectedIcon((ImageView) view);
            // Playback is keyed by the item's group id and item id.
            this.helper.playCached(item.getGroupId(), item.getItemId());
            ProfileItemAdapter playingHolder = (ProfileItemAdapter) holder;
            // The animation asset is set before playAnimation starts it.
            playingHolder.animView.setAnimation(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
            playingHolder.animView.playAnimation();
        }
        this.selectedView = (ImageView) view;
    }

    public static void relayToggleItemSelection(ChatMessageAdapter chatMessageAdapter, RecyclerView.c0 holder, CoverItem coverItem, View view) {
        chatMessageAdapter.toggleItemSelection(holder, coverItem, view);
    }

    private void openTalosPreview(ChatMenuHelper.MenuItem item, View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(mContext, PTalosFullScreenViewControllerActivity.class);
        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_URL, item.getUrl());
        Navigator2.startIntent(mContext, intent);
    }

    public static void relayResend(ChatMessageAdapter chatMessageAdapter, int position, BaseDialog baseDialog, int retryCount) {
        chatMessageAdapter.resendMessage(position, baseDialog, retryCount);
    }

    /**
     * Unlike the other toggles, the selection flip and selectedPosition update happen before the
     * guards. An early return leaves them changed with no playback change.
     */
    private void toggleTagSelection(RecyclerView.c0 holder, ChatMenuHelper menu, View view) {
        AloStatic.AlO_PACK += 31;
        view.setSelected(!view.isSelected());
        // The view tag must be a non-null Integer. Any other tag throws on the cast or unboxing.
        this.selectedPosition = (Integer) view.getTag();

        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        // Not selected means playing, matching the other toggles. The check view in holder mirrors
        // the new state, and holder must be an OptionListAdapter.
        if (!view.isSelected()) {
            OptionListAdapter.getCheckView((OptionListAdapter) holder).setSelected(false);
            // The source id and the target owner's name are passed to helper.play.
            this.helper.play(menu.getSource().getId(), menu.getTarget().getOwner().getName());
        } else {
            OptionListAdapter.getCheckView((OptionListAdapter) holder).setSelected(true);
            this.helper.stop();
        }
    }

    public static void relayOpenCoverIcon(ChatMessageAdapter chatMessageAdapter, int groupId, int index, View view) {
        chatMessageAdapter.openCoverIconById(groupId, index, view);
    }

    /**
     * The message must carry an image element with at least one image, because only the first
     * image's url is reported. A missing listener is checked first, so nothing is read without
     * one.
     */
    private void notifyImageUrl(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (null == this.actionListener) {
            return;
        }

        List<V2TIMImageElem.V2TIMImage> imageList = message.getImageElem().getImageList();
        this.actionListener.onImageClick(((V2TIMImageElem.V2TIMImage) imageList.get(0)).getUrl());
    }

    public static void relayToggleCoverPlayback(ChatMessageAdapter chatMessageAdapter, RecyclerView.c0 holder, CoverItem coverItem, View view) {
        chatMessageAdapter.toggleCoverPlayback(holder, coverItem, view);
    }

    /**
     * Same target and url as openTicketPreview.
     */
    private void openPhotoGalleryPreview(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(mContext, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.ticketUrl);
        Navigator2.startIntent(mContext, intent);
    }

    public static void relayMessageAction(ChatMessageAdapter chatMessageAdapter, V2TIMMessage v2TIMMessage, View view) {
        chatMessageAdapter.notifyMessageAction(v2TIMMessage, view);
    }

    private void openTicketPreview(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(mContext, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.ticketUrl);
        Navigator2.startIntent(mContext, intent);
    }

    /**
     * Forwards to copyText, which opens the string as a link rather than copying it.
     */
    public static void relayCopyText(String content, View view) {
        copyText(content, view);
    }
}
