/*
 * Runs the launch splash screen: it plays a rotation and a player animation while a background
 * load of account configuration decides between a delayed move to another screen, a verification
 * dialog, or a login flow. Login results come back as type 5001 events. An event that arrives
 * before the player animation stops is held in pendingEvent and dispatched shortly after the stop
 * callback; later events are dispatched at once. The dispatched event is handled on a background
 * executor. That task either leaves for another screen or, when a cached SessionRecord's time
 * window covers the current time, shows a countdown that navigates when it reaches zero or when
 * the user taps. Listeners registered in onCreate are removed in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.veltetix.AloProtoMsg;

import com.aloparty.app.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AccountConfigManager;
import unnamed.AccountVerifyDialog;
import unnamed.ParcelableData;
import unnamed.FileStorage;
import unnamed.FileUtils;
import unnamed.ActivityResolver;
import unnamed.ImageLoader2;
import unnamed.LaunchHelper;
import unnamed.MediaController;
import unnamed.SessionRecord;
import unnamed.AsyncBuglyLogger;
import unnamed.MainThreadPoster;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.EventTracker;
import unnamed.SongInfo;
import unnamed.TransitionUtils;
import unnamed.StatusBarUtils;
import unnamed.LoginListener;
import unnamed.UserProfile2;
import unnamed.AccountSessionManager;
import unnamed.BackgroundExecutor;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.ProfileManager;
import unnamed.StringFormatter;
import unnamed.ScaleAnimatorHelper;
import unnamed.EventDispatcher2;
import unnamed.StringDecoder;
import unnamed.ActivityUiController;
import unnamed.NetworkMonitor;
import unnamed.SoundManager;
import unnamed.BackgroundExecutor2;
import unnamed.ActivityTransitions;

/**
 * 起動時のスプラッシュ画面。
 */
public class CLIClientReleaseActivity extends AppCompatActivity implements EventDispatcher2.Listener, LoginListener, View.OnClickListener {
    /**リリース情報。*/
    public SessionRecord releaseInfo;
    //UI
    /**スプラッシュ。*/
    public ImageView splashView;
    /**カウントダウンテキスト。*/
    public TextView countdownText;
    /**ネクストボタン。*/
    public ImageView nextButton;
    //コントロール
    /**アニメーション終了前に届いたイベント。*/
    public EventDispatcher2.Message2 pendingEvent;
    /**バックグラウンドに移って停止したか。*/
    public boolean wasStopped = false;
    /**アカウントダイアログ。*/
    public AccountVerifyDialog accountDialog;
    /**
     * Rotated by the intro animation in onStart and set to GONE when that animation ends.
     */
    public ImageView spinnerView;
    /**
     * Plays the second intro animation; its PlayerCallback stop notification sets ready and
     * releases any held login event.
     */
    public BWConnectApplicationView playerView;
    /**アニメーションが終了したか。*/
    public boolean ready;

    /**カウントダウン。*/
    public RelativeLayout countdownContainer;
    /**カウントダウン秒数。*/
    public int countdownSeconds;
    /**カウントダウン処理。*/
    public final Runnable countdown = new Runnable() {
        // Each run counts down one second. showCountdown posts the first run one second after the
        // starting value is shown, so with a countdown of 3 the text reads 2, then 1, then 0, and
        // navigation happens about three seconds after the countdown appears.
        @Override
        public void run() {
            // Null until bindViews runs, so a run before views are bound does nothing.
            if (countdownText != null) {
                //〜カウントダウン処理
                countdownSeconds--;
                countdownText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.at3), countdownSeconds));
                // Reposting on the same view lets onClick and onDestroy stop the chain with
                // removeCallbacks(countdown).
                if (countdownSeconds > 0) {
                    //1秒後
                    countdownText.postDelayed(this, 1000);
                } else {
                    //イベントトラッキング。
                    EventTracker.report(497);

                    Intent intent;
                    // Same destination choice as the end of PendingEventTask, except that here the
                    // uid is copied without checking the login status.
                    if (ActivityResolver.shouldOpenHome()) {
                        intent = new Intent(CLIClientReleaseActivity.this, ActivityResolver.getHomeActivityClass());
                    } else {
                        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
                        if (profile != null) {
                            Profile24XYPHProfileServiceRouter.getInstance().setUid(profile.getUid());
                        }
                        intent = new Intent(CLIClientReleaseActivity.this, ICGameLivePKRoomPluginActivity.class);
                    }
                    Navigator2.startActivity(CLIClientReleaseActivity.this, intent);
                    // Finishing keeps the splash out of the back stack.
                    finish();
                }
            }
        }
    };

    /**
     * The load runs off the main thread; its result comes back through LoaderCallback, which calls
     * routeByStatus.
     */
    private void init() {
        BackgroundExecutor.execute(new LoaderTask(this));
    }

    /**
     * Runs on every start, including a return from the background, so the intro animations replay
     * then too.
     */
    @Override
    public void onStart() {
        super.onStart();
        //メインアニメーション
        float pivotX = DensityUtils2.getScreenWidth() / 2;
        // Pivot values are absolute pixel offsets: half the screen width across, and 657 dp plus
        // the status bar height down; the set turns the spinner 34 degrees in 500 ms.
        float pivotY = DensityUtils2.dp2px(657) + DensityUtils2.getStatusBarHeight();
        RotateAnimation ra = new RotateAnimation(0, 34, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
        ra.setDuration(500);

        AnimationSet as = new AnimationSet(true);
        as.addAnimation(ra);
        as.setInterpolator(new LinearInterpolator());
        // fillAfter holds the final 34 degree pose until onAnimationEnd hides the view.
        as.setFillAfter(true);
        spinnerView.startAnimation(as);

        // The 1200 ms delay starts the player after the 500 ms rotation has ended, and the splash
        // image becomes visible together with it.
        playerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                playerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+GhsUS04RHAwwDF4RMxwEAAAAV10XFxE=="));
                playerView.setLoops(1);
                playerView.startAnimation();
                splashView.setVisibility(View.VISIBLE);
            }
        }, 1200);

        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The selected state is set only as the rotation begins; the view leaves the
                // layout when it ends.
                spinnerView.setSelected(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                spinnerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * アニメーション再生のコールバック。
     */
    private final class PlayerCallback implements MediaController {

        @Override
        public void begin() {
        }

        /**
         * Marks the intro as finished, so from now on onEvent dispatches 5001 events immediately
         * instead of storing them.
         */
        @Override
        public void stop() {
            ready = true;

            // Pins the player on its last frame.
            playerView.stepToPercentage(100, false);
            // An event stored before ready was set is handled 925 ms later, which keeps the last
            // frame on screen for that time; events arriving in between go straight through
            // onEvent.
            playerView.postDelayed(new DelayedRatioTask(this), 925);
        }

        @Override
        public void setLevel(int index, double ratio) {
        }

        @Override
        public void onPause() {
        }
    }

    /**
     * Keeps the callback only as a reference; run reads the activity's pendingEvent.
     */
    private final class DelayedRatioTask implements Runnable {
        private final PlayerCallback playerCallback;

        private DelayedRatioTask(PlayerCallback playerCallback) {
            this.playerCallback = playerCallback;
        }

        @Override
        public void run() {
            // Null when no login event came before the animation stopped; such an event is then
            // dispatched by onEvent when it arrives.
            if (CLIClientReleaseActivity.this.pendingEvent != null) {
                dispatchPendingEvent(pendingEvent);
            }
        }

    }
    /**
     * Background work started by init: it warms up navigation, then starts the account
     * configuration load.
     */
    private final class LoaderTask implements Runnable {
        private final CLIClientReleaseActivity activity;

        private LoaderTask(CLIClientReleaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Navigator2.warmUp();

            AccountConfigManager.load(new LoaderCallback(this));
        }

    }

    private final class LoaderCallback implements AccountConfigManager.ResultCallback {
        private final LoaderTask loaderTask;

        private LoaderCallback(LoaderTask loaderTask) {
            this.loaderTask = loaderTask;
        }

        /**
         * Only isActive decides the route; the list and data arguments are not used here.
         */
        @Override
        public void onResult(boolean isActive, List<SongInfo> exist, Object data) {
            // The load can finish after the user has left the screen, and routing then would start
            // activities from a finished one.
            if (loaderTask.activity.isFinishing() || loaderTask.activity.isDestroyed()) return;
            // Flushes tracked events and reports the loaded config version with the current uid
            // before routing.
            EventTracker.flush();
            EventTracker.reportConfig(AccountConfigManager.getConfigVersion(), Profile24XYPHProfileServiceRouter.getInstance().getUid());

            // Calls the outer instance, which is the same object as loaderTask.activity because
            // init passes this.
            CLIClientReleaseActivity.this.routeByStatus(isActive);
        }

    }
    private void bindViews() {
        splashView = (ImageView) findViewById(R.id.va);

        nextButton = (ImageView) findViewById(R.id.v5);
        nextButton.setOnClickListener(this);
        countdownText = (TextView) findViewById(R.id.b8p);
        countdownText.setOnClickListener(this);
        countdownContainer = (RelativeLayout) findViewById(R.id.ae_);
    }
    /**
     *
     * @param isActive falseなら遅延後に次画面へ、trueならアカウント状態を確認する
     */
    private void routeByStatus(boolean isActive) {
        // The inactive case skips the restriction check and leaves after the fixed two-second
        // delay.
        if (!isActive) {
            navigateAfterDelay();
        } else {
            handleAccountStatus();
        }
    }

    /**
     * Picks a route from the restriction info held by AccountSessionManager. No info or an empty
     * detail leads to the delayed navigation, and limit 7 shows the verification dialog. Limit 3
     * signs out of Facebook, then uses the delayed navigation. Any other limit starts the login
     * flow with that limit.
     */
    private void handleAccountStatus() {
        final ParcelableData info = AccountSessionManager.getInstance().getRestrictionInfo();
        if (info == null || TextUtils.isEmpty(info.detail)) {
            // Only the null case is logged; info with an empty detail navigates without a log
            // entry.
            if (info == null) {
                AsyncBuglyLogger.logInfo("CLIClientReleaseActivity", StringDecoder.decode("AgwOQRQCG00==") + info);
            }
            navigateAfterDelay();
        } else {
            int limit = info.limit;
            // A limit of 0 is treated as 1; for example, info.limit 0 leads to login(this, null,
            // 1, label, detail).
            if (limit == 0) limit = 1;
            AsyncBuglyLogger.logInfo("CLIClientReleaseActivity", StringDecoder.decode("Ex0IXgAeClANHRMQQEE==") + info);

            if (limit == 7) {
                // The dialog is created once and reused if this path runs again.
                if (accountDialog == null) {
                    accountDialog = new AccountVerifyDialog(this);
                }
                accountDialog.show(new AccountVerifyDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // Confirm passes the stored label and detail, while onVerified passes the
                        // action and status strings it receives.
                        ReportPartyRoomReqUtil.login(CLIClientReleaseActivity.this, null, 7, info.label, info.detail);
                    }

                    @Override
                    public void onCancel() {
                        //何もしない
                    }

                    @Override
                    public void onVerified(String action, String content, String status) {
                        ReportPartyRoomReqUtil.login(CLIClientReleaseActivity.this, null, 7, action, status);
                    }
                });
            } else {
                // Checks the raw field; since only 0 is remapped, this is the same test as limit
                // == 3.
                if (info.limit == 3) {
                    // Logs out only when a Facebook access token exists.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                    navigateAfterDelay();
                } else {
                    ReportPartyRoomReqUtil.login(this, null, limit, info.label, info.detail);
                }
            }
        }
    }

    /**
     * Handles one login result on BackgroundExecutor2; work that touches views is posted to the
     * main thread.
     */
    private final class PendingEventTask implements Runnable {
        private final CLIClientReleaseActivity activity;
        private final EventDispatcher2.Message2 message;

        private PendingEventTask(CLIClientReleaseActivity activity, EventDispatcher2.Message2 message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void run() {
            // Unboxes the Integer values that onLoginResult stores in the event.
            final int resultCode = (Integer) message.secondaryPayload;
            final int status = (Integer) message.tertiaryPayload;

            // A code other than 1 together with a status that NetworkMonitor rejects counts as
            // failure: the cached account config is cleared and the user goes to
            // XPanDeviceRenameApiActivity. Code 1 proceeds even with an invalid status.
            if (resultCode != 1 && !NetworkMonitor.isValidStatus(status)) {
                AccountConfigManager.clear();
                Navigator2.startActivity(activity, new Intent(activity, XPanDeviceRenameApiActivity.class));
                activity.finish();
                return;
            }

            // The countdown branch is considered only when the router does not ask to skip it.
            if (!Profile24XYPHProfileServiceRouter.shouldSkipSplashAd()) {
                // The cache file is per user: the base directory, a fixed suffix and the current
                // uid.
                final File file = new File(FileStorage.buildBaseDir(true) + StringDecoder.decode("TA4J=") + Profile24XYPHProfileServiceRouter.getInstance().getUid());
                Object object = FileStorage.readObject(file);
                // A missing file (null) or any other object type falls through to normal
                // navigation.
                if (object != null && object instanceof SessionRecord) {
                    releaseInfo = (SessionRecord) object;
                    // Posted to the main thread because it touches nextButton.
                    MainThreadPoster.postOnMain(new CacheWriteTask(this));
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("GhYUV0whIl0FFlQxZlsdHVkcHg==="));
                    Calendar calendar = Calendar.getInstance();
                    // The zeros remain if parsing fails. A failed start leaves both values at 0,
                    // and a failed end leaves endTimeMs at 0, so either failure makes the window
                    // check false and skips the countdown.
                    long startTimeMs = 0;
                    long endTimeMs = 0;
                    try {
                        calendar.setTime(sdf.parse(releaseInfo.startTime));
                        startTimeMs = calendar.getTimeInMillis();

                        calendar.setTime(sdf.parse(releaseInfo.endTime));
                        endTimeMs = calendar.getTimeInMillis();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Both bounds are exclusive; with start 1000 and end 5000, the countdown shows
                    // for a current time of 1001 to 4999 but not at exactly 1000 or 5000.
                    long currentTime = System.currentTimeMillis();
                    // 公開期間内のときだけカウントダウンを表示する
                    if (currentTime > startTimeMs && currentTime < endTimeMs) {
                        //カウントダウンを開始する。
                        MainThreadPoster.postOnMain(new ShowCountdownTask(this));
                        // Returning here leaves navigation to the countdown runnable or a click.
                        return;
                    }
                }
            }

            //次画面へ遷移。
            Intent intent;
            if (ActivityResolver.shouldOpenHome()) {
                intent = new Intent(activity, ActivityResolver.getHomeActivityClass());
            } else {
                UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
                if (profile != null) {
                    // The uid is copied from the profile only when the status is valid, unlike in
                    // the countdown path.
                    if (NetworkMonitor.isValidStatus(status)) {
                        Profile24XYPHProfileServiceRouter.getInstance().setUid(profile.getUid());
                    }
                }
                intent = new Intent(activity, ICGameLivePKRoomPluginActivity.class);
            }
            Navigator2.startActivity(activity, intent);
            activity.finish();
        }

    }

    /**
     * Runs on the main thread after the cached record is loaded and cancels the image request tied
     * to nextButton for the record's cover URL.
     */
    private final class CacheWriteTask implements Runnable {
        private final PendingEventTask pendingEventTask;

        private CacheWriteTask(PendingEventTask pendingEventTask) {
            this.pendingEventTask = pendingEventTask;
        }

        @Override
        public void run() {
            ImageLoader2.getInstance().cancelImage(releaseInfo.coverUrl, nextButton);
        }

    }

    /**
     * Moves showCountdown onto the main thread; the stored task reference is never read.
     */
    private final class ShowCountdownTask implements Runnable {
        private final PendingEventTask pendingEventTask;

        private ShowCountdownTask(PendingEventTask pendingEventTask) {
            this.pendingEventTask = pendingEventTask;
        }

        @Override
        public void run() {
            showCountdown();
        }

    }

    /**
     * Hands the event to a background executor, so the file read and date parsing stay off the
     * calling thread.
     */
    private void dispatchPendingEvent(EventDispatcher2.Message2 message) {
        BackgroundExecutor2.execute(new PendingEventTask(this, message));
    }

    /**
     * Waits 2000 ms on the main thread and then reads the restriction info again, so a change
     * during the wait counts. Limit 1 goes to PaidRecAnchorItemActivity; anything else, including
     * no info, goes to XPanDeviceRenameApiActivity.
     */
    private void navigateAfterDelay() {
        MainThreadPoster.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                ParcelableData info = AccountSessionManager.getInstance().getRestrictionInfo();
                if (info != null && info.limit == 1) {
                    intent.setClass(CLIClientReleaseActivity.this, PaidRecAnchorItemActivity.class);
                } else {
                    intent.setClass(CLIClientReleaseActivity.this, XPanDeviceRenameApiActivity.class);
                }
                Navigator2.startActivity(CLIClientReleaseActivity.this, intent);
                finish();
            }
        }, 2000);
    }

    /**
     * コンポーネントを無効化する（アプリは終了させない）。
     */
    public static void disableComponent(Context context) {
        // State 2 and flag 1 are the PackageManager values for disabled and don't-kill-app; any
        // exception is swallowed.
        try {
            context.getApplicationContext().getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context.getPackageName(),
                    StringDecoder.decode("AAAAAAYDABcNF1oYQAUCHwoLQ0kMH0EdBBMHDFwEHRUNG0NvERwiFQABAQtLDBUeFz0ITQQFGRUT=")), 2, 1);
        } catch (Exception e) {
        }
    }

    /**
     * Needs the main thread and a set releaseInfo; PendingEventTask provides both by assigning the
     * record before posting ShowCountdownTask.
     */
    private void showCountdown() {
        countdownContainer.setVisibility(View.VISIBLE);
        countdownSeconds = releaseInfo.countdown;
        //未設定なら4秒
        if (countdownSeconds <= 0) {
            // For example, a record with countdown 0 or -2 shows 4 and navigates after four ticks.
            countdownSeconds = 4;
        }
        countdownText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.at3), countdownSeconds));
        // The starting value is shown first; the first decrement comes one second later.
        countdownText.postDelayed(countdown, 1000);
    }

    /**
     * Receives login results as type 5001 events posted by onLoginResult.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        // A finishing activity ignores events, so a late result cannot start a second navigation.
        if (isFinishing()) {
            return;
        }
        if (message.type == 5001) {
            //アニメーション終了前なら終了時まで保留する
            if (ready) {
                dispatchPendingEvent(message);
            } else {
                // Only the latest early event is kept; a second one replaces the first.
                pendingEvent = message;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Turns the login callback into a 5001 event carrying code and status, so the result goes
     * through onEvent and waits for the intro animation if needed.
     */
    @Override
    public void onLoginResult(int code, int status, String message) {
        // The listener is dropped on the first result; onDestroy removes it again in case no
        // result came.
        NetworkMonitor.getInstance().removeListener(this);
        Profile24XYPHProfileServiceRouter.getInstance();
        AsyncBuglyLogger.logInfo("CLIClientReleaseActivity", StringDecoder.decode("DAEhQQYFATUXFxoNFBIFEjwbFF4EUQ===") + code + StringDecoder.decode("Tx0ITxIDAU0==") + status);
        // No event is posted once the activity is destroyed, because onDestroy has already
        // unsubscribed it.
        if (!isDestroyed()) {
            EventDispatcher2.Message2 event = new EventDispatcher2.Message2(5001);
            event.secondaryPayload = code;
            event.tertiaryPayload = status;
            EventDispatcher2.getInstance().post3(event);
        }
    }

    /**戻るキーは無効。*/
    @Override
    public void onBackPressed() {
    }

    /**
     * Both the next button and the countdown text cancel the countdown and open
     * ICGameLivePKRoomPluginActivity. Only the next button reports 496 and passes releaseInfo as
     * an extra; both report 498.
     */
    @Override
    public void onClick(View view) {
        if (countdownText != null) {
            countdownText.removeCallbacks(countdown);
        }
        Intent intent = new Intent(this, ICGameLivePKRoomPluginActivity.class);
        int id = view.getId();
        if (id == R.id.v5) {
            EventTracker.report(496);
            intent.putExtra(ICGameLivePKRoomPluginActivity.KEY_BROADCAST, releaseInfo);
        } else if (id != R.id.b8p) {
            return;
        }
        EventTracker.report(498);
        Navigator2.startActivity(this, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies zero enter and exit transitions.
        ActivityTransitions.apply(this, TransitionUtils.create(0, 0), TransitionUtils.create(0, 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StatusBarUtils.setupWindow(getWindow());
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
        // requires.
        supportRequestWindowFeature(1);
        ActivityUiController.launchInit();
        EventTracker.reportState(316, true);
        //ランチャーから再度開かれた場合は既存のタスクに戻す
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")
                && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            // Finishing inside onCreate makes Android skip onStart, so the animation code there
            // never touches the unbound views.
            finish();
            return;
        }
        LaunchHelper.prepare();
        setContentView(R.layout.wv);
        bindViews();
        // Static counter on the router, raised for each splash that gets past the task check.
        Profile24XYPHProfileServiceRouter.launchCount++;
        // Subscribing before init means a 5001 event posted during the load reaches onEvent.
        EventDispatcher2.getInstance().subscribe(this, 5001);
        // The session check started below reports its result to this listener.
        NetworkMonitor.getInstance().registerListener(this);
        // Startup services run on a background thread, so the splash appears without waiting for
        // them.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker.init();
                EventTracker.start();
                EventDispatcher2.getInstance().start();
                AloProtoMsg.getInstance().restartKeepAlive();
                ScaleAnimatorHelper.restoreScale();
                SoundManager.preloadSounds();
                // Passes the router instance as the Context.
                CLIClientReleaseActivity.disableComponent(Profile24XYPHProfileServiceRouter.getInstance());
            }
        });
        init();
        spinnerView = (ImageView) findViewById(R.id.agz);
        playerView = (BWConnectApplicationView) findViewById(R.id.aml);
        // Set here, before onStart starts the player, so the stop notification has a receiver.
        playerView.setCallback(new PlayerCallback());
        FileUtils.clearTemporaryFiles(this);
    }

    /**
     * Undoes the registrations made in onCreate and cancels a running countdown, so no callback
     * reaches a destroyed activity.
     */
    @Override
    public void onDestroy() {
        NetworkMonitor.getInstance().removeListener(this);
        EventDispatcher2.getInstance().unsubscribe(this);
        if (countdownText != null) {
            countdownText.removeCallbacks(countdown);
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reports the return to the foreground only when onStop has reported going to the
        // background.
        if (wasStopped) {
            wasStopped = false;
            EventTracker.reportState(316, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Counts only when the router says the app is not in the foreground.
        if (!Profile24XYPHProfileServiceRouter.getInstance().isAppForeground()) {
            wasStopped = true;
            reportBackground();
        }
    }

    /**
     * Reports state 1 to EventTracker, the counterpart of state 316 reported on create and
     * restart.
     */
    public void reportBackground() {
        EventTracker.reportState(1, true);
    }

}
