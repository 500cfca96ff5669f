/*
 * A base activity that subclasses extend, bundling locale setup, window-inset and toolbar layout,
 * lifecycle-driven audio playback through a lazily created AudioPlayer, and loading, message and
 * prompt dialogs. The resumed flag is set only in onResume and cleared in onStart, onPause, onStop
 * and onDestroy; it decides whether playback may start without a force flag. Room-guarded actions
 * go through ensureVoiceReady, which shows a dialog whose confirm button runs the caller's
 * ActionCallback later. finish and onDestroy dismiss the dialogs and clear their references, and
 * onDestroy also stops, releases and drops the player.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Locale;

import recoed.revocation.damnionic.cmshow.kebab.IFlyVoiceWakeuperActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ExtremeWeatherItemView;

import unnamed.ActivityCallback;
import unnamed.AlertDialogBuilder;
import unnamed.ActivityTransitions;
import unnamed.AsyncBuglyLogger;
import unnamed.AudioPlayer;
import unnamed.BaseDialog;
import unnamed.DensityUtils2;
import unnamed.DeviceContextSource;
import unnamed.ItemChangeListener;
import unnamed.Navigator2;
import unnamed.RoomManager;
import unnamed.SoftInputUtils;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SystemBarsController;
import unnamed.ToastUtil2;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;
import unnamed.TransitionUtils;

import unnamed.WindowInsetsValues;

/**
 * 提供语音播放管理功能的基类Activity
 */
public abstract class UIBaseSetPswRichViewControllerActivity extends AppCompatActivity
        implements ActivityCallback, AudioPlayer.PlayerListener {
    /**
     * Decoded once per instance and used as the tag for every lifecycle log line below.
     */
    public final String logTag = StringDecoder.decode("IQ4eRwItDAQIBB0NVw===");
    /**
     * Read through isStartEnabled, which updateTracker passes as the light-navigation-bar flag on
     * every resume.
     */
    public boolean startEnabled = true;
    /**
     * True only between onResume and the next onPause, onStop or onDestroy; startVoiceSession and
     * sendVoiceRequestFull refuse to play while it is false unless forced.
     */
    public boolean resumed = false;
    /**
     * Built anew in setContentView(View), so it stays null until content is set; updateTracker
     * checks for that.
     */
    public SystemBarsController tracker;
    /**
     * Created at the end of onCreate, so it stays null when onCreate returns early for an
     * uninitialized launch, and toolbar buttons then receive a null listener.
     */
    public BackClickListener backClickListener;
    /**
     * Created lazily by ensureVoiceManager, reused afterwards, and set to null in onDestroy.
     */
    public AudioPlayer voiceManager;
    public AlertDialogBuilder promptDialog;
    /**
     * A one-shot request: onWindowFocusChanged consumes it on the next focus gain and clears it.
     */
    public EditText focusedEditText = null;
    /**
     * Created on first showLoading and reused for every later show.
     */
    public ToolBarDialog loadingDialog;
    public Toolbar toolbar;
    public AlertDialogBuilder messageDialog;

    /**
     * Hook for subclasses; the default returns the startEnabled field.
     */
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return this.startEnabled;
    }

    /**
     * Defaults to false, which turns off the tap-outside keyboard hiding in dispatchTouchEvent
     * unless a subclass overrides it.
     */
    public boolean shouldHideKeyboard() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Defaults to true, making onCreate apply zero transitions and, on Android Q and later, the
     * custom window setup.
     */
    public boolean shouldUseTransparentStatusBar() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    /**
     * The device locale is read before super so it can be cloned; if clone throws, the original
     * instance is kept. applyLocale runs after super so the activity already has its base context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Locale locale = DeviceContextSource.getLocale();
        try {
            locale = (Locale) locale.clone();
        } catch (Exception e) {
        }
        super.attachBaseContext(newBase);
        DeviceContextSource.applyLocale(this, locale);
    }

    /**
     * Read only once, when the player is created, to set its stats flag; later changes have no
     * effect on an existing player.
     */
    public boolean shouldAutoStartVoice() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    /**
     * Does nothing when a player already exists. Registering this activity as listener routes
     * player events to the empty onStart2, onProgress2, onComplete2, onFileReady and onError2
     * hooks below.
     */
    private void ensureVoiceManager() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager == null) {
            this.voiceManager = new AudioPlayer();
            this.voiceManager.setStatsEnabled(shouldAutoStartVoice());
            this.voiceManager.setListener(this);
        }
    }

    public boolean isUiResumed() {
        AloStatic.AlO_PACK += 31;
        return this.resumed;
    }

    /**
     * No effect when no player has been created yet.
     */
    public void pauseVoice() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager != null) {
            this.voiceManager.reset();
        }
    }

    /**
     * Creates the player on demand, so unlike pauseVoice or setVoiceIndex this call always reaches
     * a player.
     */
    public void updateVoiceHint(String content) {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager == null) {
            ensureVoiceManager();
        }
        this.voiceManager.playPcm(content);
    }

    /**
     * The seek is dropped silently when no player exists.
     */
    public void setVoiceIndex(int time) {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager != null) {
            this.voiceManager.seekTo(time);
        }
    }

    /**
     * The resource id is resolved through the router's getString, and the toast is shown with the
     * application context rather than the activity.
     */
    @Override
    public void showToast(int msgResId) {
        AloStatic.AlO_PACK += 31;
        String message = Profile24XYPHProfileServiceRouter.getString(msgResId);
        ToastUtil2.show(getApplication(), message);
    }

    public void setFocusedEditText(EditText editText) {
        AloStatic.AlO_PACK += 31;
        this.focusedEditText = editText;
    }

    /**
     * Returns true only when the view is an EditText and the touch lies outside its window
     * rectangle; other views count as inside, so the keyboard stays up. Example: an EditText at
     * (100,200) sized 300x80 covers x 100..400 and y 200..280; a touch at (50,250) gives true, one
     * at (150,250) gives false. Bounds are exclusive, so a touch exactly at x=100 counts as
     * outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = view.getHeight() + top;
        int right = view.getWidth() + left;
        if (event.getX() > ((float) left) && event.getX() < ((float) right) && event.getY() > ((float) top) && event.getY() < ((float) bottom)) {
            return false;
        }
        return true;
    }

    /**
     * Called from onResume, so the navigation-bar appearance is reapplied each time the activity
     * returns to the foreground.
     */
    public void updateTracker() {
        AloStatic.AlO_PACK += 31;
        if (this.tracker != null) {
            this.tracker.setAppearanceLightNavigationBars(isStartEnabled());
        }
    }

    /**
     * Cached only once the lookup succeeds; while the layout has no such view, each call repeats
     * the lookup and returns null.
     */
    public Toolbar getToolbar() {
        AloStatic.AlO_PACK += 31;
        if (this.toolbar == null) {
            this.toolbar = (Toolbar) findViewById(R.id.abh);
        }
        return this.toolbar;
    }

    /**
     * With showBgButton the icon becomes a button wired to backClickListener; otherwise only the
     * resource is shown.
     */
    public void showToolbarAction(int iconResId, boolean showBgButton) {
        AloStatic.AlO_PACK += 31;
        if (showBgButton) {
            ToolbarHelper.showTitleButton(getToolbar(), this, iconResId, this.backClickListener);
        } else {
            ToolbarHelper.showTitleRes(getToolbar(), this, iconResId);
        }
    }

    /**
     * showBgButton is ignored here; the enabled flag goes to ToolbarHelper together with the back
     * listener.
     */
    public void showToolbarActionWithFlag(int iconResId, boolean showBgButton, boolean enabled) {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showTitleOrIcon(getToolbar(), this, iconResId, this.backClickListener, enabled);
    }

    /**
     * Text counterpart of showToolbarAction, with the same choice between a back button and a
     * plain title.
     */
    public void showToolbarTitle(String text, boolean showBgButton) {
        AloStatic.AlO_PACK += 31;
        if (showBgButton) {
            ToolbarHelper.showTextButton(getToolbar(), this, text, this.backClickListener);
        } else {
            ToolbarHelper.showTitle(getToolbar(), this, text);
        }
    }

    /**
     * Returns true when a dialog was actually shown, which sendVoiceRequestFull treats as a reason
     * to refuse playback.
     */
    public boolean showDefaultDialog() {
        AloStatic.AlO_PACK += 31;
        return showDefaultMessageDialog(null);
    }

    /**
     * Any previous message dialog is dismissed first, even when this call then returns false. A
     * dialog is shown only while the activity is active and RoomManager is in owner mode. The
     * floating ExtremeWeatherItemView is removed before showing and reattached on dismiss, and the
     * confirm callback may be null.
     */
    public boolean showMessageDialog(String message, final ActionCallback confirmCallback) {
        AloStatic.AlO_PACK += 31;
        dismissMessageDialog();
        if (!isActive() || !RoomManager.getInstance().isOwnerMode()) {
            return false;
        }
        this.messageDialog = new AlertDialogBuilder(getActivity());
        this.messageDialog.setMessage(message);
        this.messageDialog.setMessageGravity(Gravity.CENTER);
        this.messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AloStatic.AlO_PACK += 31;
                // getActivity returns this, so the check is whether this activity is an
                // IFlyVoiceWakeuperActivity, which never gets the floating view back.
                if (UIBaseSetPswRichViewControllerActivity.this.getActivity() instanceof IFlyVoiceWakeuperActivity) {
                    return;
                }
                ExtremeWeatherItemView.getOrCreate().attachToActivity();
            }
        });
        this.messageDialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int item) {
                AloStatic.AlO_PACK += 31;
                ActionCallback cb = confirmCallback;
                if (cb != null) {
                    cb.onAction();
                }
            }
        });
        // Removed right before show so the dismiss listener above can restore it.
        ExtremeWeatherItemView.getOrCreate().removeFromWindow();
        this.messageDialog.setSingleButton();
        this.messageDialog.show();
        return true;
    }

    /**
     * Shows the stock message text; its return value tells callers whether a dialog appeared.
     */
    public boolean showDefaultMessageDialog(ActionCallback confirmCallback) {
        AloStatic.AlO_PACK += 31;
        return showMessageDialog(Profile24XYPHProfileServiceRouter.getString(R.string.a59), confirmCallback);
    }

    @Override
    public void hideLoading() {
        AloStatic.AlO_PACK += 31;
        // Also safe to call before showLoading, since a null dialog is skipped.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        AloStatic.AlO_PACK += 31;
        if (this.loadingDialog == null) {
            this.loadingDialog = new ToolBarDialog(this);
        }
        this.loadingDialog.show();
    }

    public boolean isPromptShowing() {
        AloStatic.AlO_PACK += 31;
        if (this.promptDialog != null) {
            return this.promptDialog.isShowing();
        }
        return false;
    }

    /**
     * Tries the message dialog first; the prompt is built only when that one declines and the
     * activity is still active, which in practice means owner mode is off. Confirming closes the
     * room with closeRoom(true) before running the callback.
     */
    public void showPromptDialog(final ActionCallback confirmCallback) {
        AloStatic.AlO_PACK += 31;
        dismissPromptDialog();
        if (!showDefaultMessageDialog(confirmCallback) && getActivity() != null && isActive()) {
            this.promptDialog = new AlertDialogBuilder(getActivity());
            this.promptDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.qp));
            // Back-key or outside cancellation restores the floating view, matching the cancel
            // button below.
            this.promptDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    AloStatic.AlO_PACK += 31;
                    if (UIBaseSetPswRichViewControllerActivity.this.getActivity() instanceof IFlyVoiceWakeuperActivity) {
                        return;
                    }
                    ExtremeWeatherItemView.getOrCreate().attachToActivity();
                }
            });
            this.promptDialog.setCancelButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int item) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                    if (UIBaseSetPswRichViewControllerActivity.this.getActivity() instanceof IFlyVoiceWakeuperActivity) {
                        return;
                    }
                    ExtremeWeatherItemView.getOrCreate().attachToActivity();
                }
            });
            // Confirm dismisses the dialog only after the room is closed, then runs the caller's
            // follow-up action.
            this.promptDialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int item) {
                    AloStatic.AlO_PACK += 31;
                    RoomManager.getInstance().closeRoom(true);
                    dialog.dismiss();
                    ActionCallback cb = confirmCallback;
                    if (cb != null) {
                        cb.onAction();
                    }
                }
            });
            ExtremeWeatherItemView.getOrCreate().removeFromWindow();
            this.promptDialog.show();
        }
    }

    /**
     * Uses the toolbar field directly, so getToolbar must already have found it, as setContentView
     * does. Hiding sets height 0 rather than changing visibility, and requestLayout applies the
     * new height.
     */
    public void setToolbarVisible(boolean visible) {
        AloStatic.AlO_PACK += 31;
        if (visible) {
            this.toolbar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.bx);
        } else {
            this.toolbar.getLayoutParams().height = 0;
        }
        this.toolbar.requestLayout();
    }

    /**
     * The player listener callbacks here are empty hooks for subclasses to override.
     */
    @Override
    public void onStart2(int totalLength, String sourceType) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress2(long downloaded, long total) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onFileReady(String voicePath) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onError2(String reason, int progress, String sourceType) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns the player's isPlaying state, or false when no player exists.
     */
    public boolean isVoiceRecording() {
        AloStatic.AlO_PACK += 31;
        return this.voiceManager != null && this.voiceManager.isPlaying();
    }

    /**
     * Inflates with no parent so every layout passes through setContentView(View) and gets insets,
     * tracker and toolbar adjustment.
     */
    @Override
    public void setContentView(int layoutResID) {
        AloStatic.AlO_PACK += 31;
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * The inset listener is attached before the view is added, and a fresh SystemBarsController is
     * bound to each new content view.
     */
    @Override
    public void setContentView(View view) {
        AloStatic.AlO_PACK += 31;
        applyInsets(view);
        this.tracker = new SystemBarsController(getWindow(), view);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getToolbar() != null) {
            // The toolbar dimension minus the status bar height. Example: dimension 80px and
            // status bar 24px give 56; a 400px content view shrinks to 344, and the toolbar gets
            // 24px of top padding.
            int jheigh = (int) (getResources().getDimension(R.dimen.by) - ((float) DensityUtils2.getStatusBarHeight(getApplicationContext())));
            View anim_content = findViewById(R.id.anl);
            // Both the height change and the toolbar padding are skipped when the layout lacks
            // this view.
            if (anim_content != null) {
                ViewGroup.LayoutParams pama = anim_content.getLayoutParams();
                pama.height -= jheigh;
                anim_content.setLayoutParams(pama);
                getToolbar().setPaddingRelative(0, DensityUtils2.getStatusBarHeight(getApplicationContext()), 0, 0);
            }
        }
    }

    /**
     * Only onApplyInsets does work; the size and detach callbacks are empty.
     */
    public void applyInsets(View view) {
        AloStatic.AlO_PACK += 31;
        DensityUtils2.setOnApplyInsetsListener(view, new DensityUtils2.InsetsListener() {
            @Override
            public void onApplyInsets(View layoutView, WindowInsetsValues initialState) {
                AloStatic.AlO_PACK += 31;
                applyBottomPadding(layoutView, initialState);
            }

            public void onSizeChanged(int width, int height) {
                AloStatic.AlO_PACK += 31;
            }

            public void onDetached() {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Replaces only the bottom padding with the inset bottom value and keeps the other three
     * sides; a null view is ignored, but initialState must not be null.
     */
    public void applyBottomPadding(View layoutView, WindowInsetsValues initialState) {
        AloStatic.AlO_PACK += 31;
        if (layoutView != null) {
            layoutView.setPaddingRelative(layoutView.getPaddingStart(), layoutView.getPaddingTop(), layoutView.getPaddingEnd(), initialState.bottom);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Lets ActivityCallback code and the dialog builders get this activity as a FragmentActivity.
     */
    @Override
    public FragmentActivity getActivity() {
        AloStatic.AlO_PACK += 31;
        return this;
    }

    @Override
    public void showToast(CharSequence msg) {
        AloStatic.AlO_PACK += 31;
        ToastUtil2.show(getApplication(), msg);
    }

    /**
     * Only this one item id triggers back navigation, yet every selection is reported as handled
     * by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AloStatic.AlO_PACK += 31;
        switch (item.getItemId()) {
            case 16908332:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Transitions and window setup run before super.onCreate so they apply from the first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        if (shouldUseTransparentStatusBar()) {
            ActivityTransitions.apply(this, TransitionUtils.of(0, 0), TransitionUtils.of(0, 0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StatusBarUtils.setupWindow(getWindow());
            }
        }
        super.onCreate(savedInstanceState);
        this.resumed = false;
        // 未初始化时以新任务重新打开应用启动页并关闭当前页
        if (Profile24XYPHProfileServiceRouter.launchState == 0) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator2.startActivity(getApplicationContext(), intent);
            }
            finish();
            return;
        }
        this.backClickListener = new BackClickListener();
    }

    /**
     * Returns true when the permission is already granted (0 is PERMISSION_GRANTED) or the API
     * level is below M. A false result means a request was started, and its answer arrives
     * asynchronously in onRequestPermissionsResult with this requestCode.
     */
    public boolean requestRecordPermission(int requestCode) {
        AloStatic.AlO_PACK += 31;
        boolean res = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECORD_AUDIO") != 0) {
                res = false;
                ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.RECORD_AUDIO"}, requestCode);
            }
        }
        return res;
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Cleared here so the flag is false until onResume runs.
        this.resumed = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        AloStatic.AlO_PACK += 31;
        // Only logs; getIntent still returns the earlier intent because setIntent is not called.
        super.onNewIntent(intent);
        AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAA0xBAB4vFwMwQBUVHhdCQANMQUJdTF8=="));
    }

    @Override
    public void onRestart() {
        AloStatic.AlO_PACK += 31;
        super.onRestart();
        AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAA0xBAB4zFwcNTxMEXU5CQANMQUJd="));
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Set before updateTracker so playback requests from a subclass's onResume succeed.
        this.resumed = true;
        updateTracker();
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        // Cleared before super so nothing starts playing during the stop sequence.
        this.resumed = false;
        super.onStop();
        // The player is stopped and released only when the activity is finishing or destroyed;
        // otherwise it stays paused from onPause.
        if (!isActive()) {
            stopVoiceSession();
        }
        if (isFinishing()) {
            AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAAycFARkSGh0XSUxdHw08GUERQUJdTF9ZVANM="));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AloStatic.AlO_PACK += 31;
        super.onWindowFocusChanged(hasFocus);
        AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAA0xBTzYOEQEKEw===") + hasFocus + StringDecoder.decode("Q0JAA0xBQl1MXw==="));
        // Fires once: the pending EditText gets its keyboard after the 2000 delay and is cleared,
        // while a focus loss keeps it pending.
        if (hasFocus && this.focusedEditText != null) {
            SoftInputUtils.showKeyboardDelayed(this.focusedEditText, 2000);
            this.focusedEditText = null;
        }
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        // Cleared before suspendVoice so later unforced requests are refused.
        this.resumed = false;
        suspendVoice();
        super.onPause();
        if (isFinishing()) {
            AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAAycFARkSGh0XSUxdHw0/DFsSCUJdTF9ZVANMXQ==="));
        }
    }

    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        // Dialogs must be touched on the main thread; off it, cleanup is posted and super.finish
        // runs right away, so cleanup may run after finishing has begun.
        if (StringFormatter.isMainThread()) {
            hideLoading();
            dismissPromptDialog();
            dismissMessageDialog();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    UIBaseSetPswRichViewControllerActivity.this.hideLoading();
                    UIBaseSetPswRichViewControllerActivity.this.dismissPromptDialog();
                    UIBaseSetPswRichViewControllerActivity.this.dismissMessageDialog();
                }
            });
        }
        super.finish();
    }

    /**
     * Stops then releases; the player object stays referenced until onDestroy sets the field to
     * null.
     */
    public void stopVoiceSession() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager != null) {
            this.voiceManager.stop();
            this.voiceManager.release();
        }
    }

    /**
     * Pauses and throttles without releasing, so playback can resume later.
     */
    public void suspendVoice() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager != null) {
            this.voiceManager.pause();
            this.voiceManager.throttle();
        }
    }

    /**
     * The reference is cleared whether or not the dialog was showing, so isShowing checks on it
     * then see null.
     */
    public void dismissMessageDialog() {
        AloStatic.AlO_PACK += 31;
        if (this.messageDialog != null && this.messageDialog.isShowing()) {
            this.messageDialog.dismiss();
        }
        this.messageDialog = null;
    }

    public void dismissPromptDialog() {
        AloStatic.AlO_PACK += 31;
        if (this.promptDialog != null && this.promptDialog.isShowing()) {
            this.promptDialog.dismiss();
        }
        this.promptDialog = null;
    }

    /**
     * All cleanup runs before super.onDestroy while the window still exists.
     */
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        this.resumed = false;
        hideLoading();
        dismissPromptDialog();
        dismissMessageDialog();
        stopVoiceSession();
        this.voiceManager = null;
        super.onDestroy();
    }

    /**
     * Target of BackClickListener, routing toolbar back taps to the normal back handling.
     */
    public void goBack() {
        AloStatic.AlO_PACK += 31;
        onBackPressed();
    }

    /**
     * Unforced, so it plays only while the activity is resumed.
     */
    public void startVoice(String url) {
        AloStatic.AlO_PACK += 31;
        startVoiceSession(url, false);
    }

    /**
     * Looping is always turned off. When the activity is not resumed and force is false, nothing
     * plays; otherwise resume is called before prepare with the url.
     */
    public void startVoiceSession(String url, boolean force) {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager == null) {
            ensureVoiceManager();
        }
        this.voiceManager.setLooping(false);
        if (this.resumed || force) {
            this.voiceManager.resume();
            this.voiceManager.prepare(url);
        }
    }

    /**
     * Unforced variant of sendVoiceRequestFull.
     */
    public boolean sendVoiceRequestSimple(int seed, int type, String source, boolean looping) {
        AloStatic.AlO_PACK += 31;
        return sendVoiceRequestFull(seed, type, source, looping, false);
    }

    /**
     * Refuses with false whenever the default message dialog is shown (active and owner mode).
     * Because of short-circuiting, playFrom is not even called when the activity is not resumed
     * and not forced; otherwise its result is returned.
     */
    public boolean sendVoiceRequestFull(int seed, int type, String source, boolean looping, boolean force) {
        AloStatic.AlO_PACK += 31;
        if (showDefaultDialog()) {
            return false;
        }
        if (this.voiceManager == null) {
            ensureVoiceManager();
        }
        this.voiceManager.setLooping(looping);
        if ((!this.resumed && !force) || !this.voiceManager.playFrom(seed, type, source)) {
            return false;
        }
        return true;
    }

    public boolean isVoiceActive() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager != null) {
            return this.voiceManager.isAudioPlaying();
        }
        return false;
    }

    /**
     * Returns -1 when no player exists, otherwise the player's current id.
     */
    public int getVoiceSessionId() {
        AloStatic.AlO_PACK += 31;
        if (this.voiceManager == null) {
            return -1;
        }
        return this.voiceManager.getCurrentId();
    }

    /**
     * Defaults to the stronger prompt dialog.
     */
    public boolean ensureVoiceReady(ActionCallback proceed) {
        AloStatic.AlO_PACK += 31;
        return ensureVoiceReadyWithMode(true, proceed);
    }

    /**
     * Returns false whenever a room is open and shows a dialog; proceed then runs only if the user
     * confirms. With useStrongPrompt the prompt path still tries the message dialog first.
     */
    public boolean ensureVoiceReadyWithMode(boolean useStrongPrompt, ActionCallback proceed) {
        AloStatic.AlO_PACK += 31;
        boolean allow = true;
        if (RoomManager.getInstance().isRoomOpen()) {
            allow = false;
            if (useStrongPrompt) {
                showPromptDialog(proceed);
            } else {
                showDefaultMessageDialog(proceed);
            }
        }
        return allow;
    }

    public void moveToBackground() {
        AloStatic.AlO_PACK += 31;
        AsyncBuglyLogger.logInfo(this.logTag, StringDecoder.decode("TkJAA0xBQl1MXw===") + getClass().getCanonicalName() + StringDecoder.decode("TkJAA0xBAh8XFyYaeg4yEQAEQANMQUJdTF9Z="));
        // true moves the whole task to the back even when this activity is not its root.
        moveTaskToBack(true);
    }

    public void hideKeyboard(IBinder windowToken) {
        AloStatic.AlO_PACK += 31;
        // A null token is ignored, so callers may pass the token of a view that has no window.
        if (windowToken != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(windowToken, 2);
        }
    }

    @Override
    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        // Active means neither destroyed nor finishing; dialogs and the prompt path check it
        // before showing.
        return !isDestroyed() && !isFinishing();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        try {
            // A tap outside the focused EditText hides the keyboard and consumes the down event,
            // so the tap does not reach the view below.
            if (shouldHideKeyboard() && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (view != null && isTouchOutsideEditText(view, event)) {
                    hideKeyboard(view.getWindowToken());
                    return true;
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(this.logTag, e);
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Follow-up action run after a dialog's confirm button.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Inner class holding the outer activity; its clicks go through goBack.
     */
    public final class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AloStatic.AlO_PACK += 31;
            UIBaseSetPswRichViewControllerActivity.this.goBack();
        }
    }
}
