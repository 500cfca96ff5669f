/*
 * Drives a recording screen for the MediaItem passed in the launching intent. On create it fetches
 * session state over HTTP, fills the item from the reply and requests its voice. It then lets the
 * user record a take, shown on a progress bar scaled to 60 seconds, and play voice back. Taps on
 * all bound views route through onClick, which starts or stops an AudioRecorder, an AudioPipe and
 * a 100 ms Timer that together form one take. Recorder and player callbacks are posted with
 * runOnUiThread before they touch views or take state. When finishing, onStop and onDestroy
 * release the same resources in the same order, with forceStopped set first so that stop callbacks
 * discard the take.
 */
package recoed.revocation.subtile.allocated.perimeter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aloparty.app.R;

import java.util.Timer;
import java.util.TimerTask;

import recoed.mechanical.functions.LOTShapeGradientFill;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.subtile.allocated.AIOShortcutBarItemHalfScreenDelegateView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity;

import unnamed.AppConfig;
import unnamed.AudioPipe;
import unnamed.AudioRecorder;
import unnamed.BackgroundExecutor;
import unnamed.ClickGuard;
import unnamed.ConversationManager;
import unnamed.DensityUtils2;
import unnamed.Dismissible;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.MediaItem;
import unnamed.RecordCallback;
import unnamed.RecordTipComponent;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.RoomManager;
import unnamed.SessionState;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;
import unnamed.AudioPlayer;

/**
 * 自定义语音
 */
public class IOSUI19ToastViewControllerActivity extends ModuleAppGuideLocalizedStringsActivity implements RecordCallback,
        AudioPlayer.PlayerListener,
        Dismissible,
        View.OnClickListener {
    /**
     * Intent extra key under which the caller passes the MediaItem parcelable; onCreate finishes
     * with a toast when it is absent.
     */
    public static final String EXTRA_PARAM_KEY = StringDecoder.decode("DhoeRwIzBh4HHQ===");
    /**
     * Full scale of the record progress bar in milliseconds; with the timer adding 100 per tick,
     * the bar fills after 600 ticks, i.e. 60 seconds.
     */
    public final int timeoutMillis = 60 * 1000;

    public TextView titleView;
    public TextView statusView;
    public ImageView startButton;
    public AIOShortcutBarItemHalfScreenDelegateView recordProgressView;
    public AIOShortcutBarItemHalfScreenDelegateView playbackProgressView;
    public ImageView mainIconView;
    public FrameLayout frameView;
    public ImageView cancelButton;
    public ImageView actionView;

    /**
     * Non-null from the record tap until closeOnFinish, dropTake or teardown clears it; onClick
     * treats null as idle, and the frame, title and action taps act only then.
     */
    public AudioRecorder recorder;
    /**
     * Its isRunning state decides whether a new take starts paused and whether the pipe is dropped
     * once a take ends; it is released when the screen finishes.
     */
    public LOTShapeGradientFill gradientFill;
    public MediaItem mediaItem;
    public DialogConfig dialogConfig;

    /**
     * Only ever compared with 0 here: at 0 the record tap shows a loading dialog and a toast
     * instead of recording, and onError2 closes the screen.
     */
    public long durationMs = 0;
    /**
     * Set true just before teardown stops the recorder and false before a user stop, so
     * closeOnFinish can tell a discarded take from a finished one.
     */
    public boolean forceStopped = false;
    /**
     * Incremented on the timer thread and read in runnables on the UI thread, hence volatile;
     * reset to 0 at each new take.
     */
    public volatile long elapsedMs = 0;

    /**
     * Resolved once at construction from the application context, before the activity is created.
     */
    public final int accentColor = ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), R.color.ez);

    /**
     * Shown dimmed and non-cancelable by closeOnFinish after a finished take; its cancel listener
     * does nothing.
     */
    public ToolBarDialog progressDialog;

    /**
     * Created with each take and cleared by pauseRecording, closeOnFinish, dropTake or teardown.
     */
    public AudioPipe audioPipe;
    /**
     * At most one timer is kept: a new take cancels any previous one before scheduling its own.
     */
    public Timer countTimer;

    /**
     * Runs on the UI thread via dismiss. A live recorder is only paused; the pipe is paused and
     * released only when no recorder remains, so a take in progress keeps its pipe.
     */
    private void pauseRecording() {
        if (recorder != null) {
            recorder.setPaused(true);
        }

        if (audioPipe != null && recorder == null) {
            audioPipe.pause();
            audioPipe = null;
        }
    }

    /**
     * Runs on the UI thread after onRecordStop and does nothing once the activity is finishing.
     * For a user-stopped take it expects recorder and audioPipe to be set: it blocks the screen
     * with the progress dialog, stops and drops the recorder, resumes the pipe, and drops the pipe
     * again if gradientFill is running. A teardown stop (forceStopped true) just discards the
     * take.
     */
    private void closeOnFinish() {
        if (!isFinishing()) {
            if (!forceStopped) {
                progressDialog.setCancelable(false);
                progressDialog.showDimmed();
                recorder.stop(true);
                recorder = null;

                audioPipe.resume();
                if (gradientFill.isRunning()) {
                    audioPipe.pause();
                    audioPipe = null;
                }
            } else {
                dropTake();
            }
        }
    }

    /** Drops the recorder and stops the pipe, so that the record button can start a new take. */
    private void dropTake() {
        recorder = null;
        if (audioPipe != null) {
            audioPipe.stop();
        }
        audioPipe = null;
    }

    @Override
    public void dismiss() {
        // Posted so that recorder and pipe fields are only touched on the UI thread, like the
        // other callbacks.
        runOnUiThread(this::pauseRecording);

    }

    @Override
    public void onRecordPrepared() {

    }

    @Override
    public void stopVoiceSession() {
        super.stopVoiceSession();
        // A positive session id shows the action view, and its visibility makes the next frame or
        // title tap resend mediaItem's voice request.
        if (getVoiceSessionId() > 0) {
            actionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        // Only tracks event 332; views are bound in onCreate instead.
        EventTracker.track(332);
    }

    @Override
    public void onSuspended() {
    }

    @Override
    public void onRecordCanceled() {
        // The take could not open or broke off; the recorder is idle again.
        runOnUiThread(this::dropTake);
    }

    /**
     * Null is ignored. The toolbar shows the artist, and titleView shows url and imageUrl, each
     * turned into display text and merged by a format pattern; onCreate calls this before and
     * after the HTTP reply fills these fields.
     */
    public void showItem(MediaItem item) {
        if (item == null) {
            return;
        }

        ToolbarHelper.setTitleText(getToolbar(), item.artist);
        titleView.setText(StringFormatter.format(StringDecoder.decode("RhwxQEQf="), StringFormatter.toDisplayText(item.url), StringFormatter.toDisplayText(item.imageUrl)));
    }

    public void showDialogDelayed() {
        final View anchor = recordProgressView;
        if (anchor == null) {
            return;
        }

        // The flag is cleared when the tip is dismissed, so once dismissed the tip is not shown
        // again.
        if (!ConversationManager.getInstance().isRecordTipEnabled()) {
            return;
        }

        // Delayed by 100 ms on the anchor's queue; the anchor captured at call time is used even
        // if the field changes later.
        anchor.postDelayed(new Runnable() {

            @Override
            public void run() {
                DialogBuilder builder = new DialogBuilder();

                builder.setAnchor(anchor).setAlpha(0).setRadius(R.anim.m).setCornerRadius(DensityUtils2.dp2px(30.0F)).setOffset(1);

                builder.setListener(new DialogBuilder.DialogListener() {
                    @Override
                    public void onShow() {
                        dialogConfig.refresh();
                    }

                    @Override
                    public void onDismiss() {
                        ConversationManager.getInstance().setRecordTipEnabled(false);
                    }
                });

                builder.addItem(new RecordTipComponent());

                DialogConfig config = builder.build();
                // Stored in the field before show so that onShow's refresh call finds it.
                dialogConfig = config;
                dialogConfig.show(IOSUI19ToastViewControllerActivity.this);
            }
        }, 100);
    }

    @Override
    public void onStart2(int id, String path) {
        super.onStart2(id, path);
        MediaItem item = mediaItem;
        // Restores the saved voice index only when the started id equals this item's size and the
        // item has a positive version.
        if (item != null && item.size == id && item.version > 0) {
            setVoiceIndex(item.version);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the action view while playback runs; suspendVoice and stopVoiceSession
                // show it again.
                actionView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }

    @Override
    public void onProgress2(long currentPosition, long total) {
        super.onProgress2(currentPosition, total);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both long values are cast to int for the bar, so values beyond Integer.MAX_VALUE
                // would wrap.
                playbackProgressView.setMax((int) total);
                playbackProgressView.setProgress((int) currentPosition);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result code of request 1001 back to this screen's caller and closes it.
        if (requestCode == 1001) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.track(339);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Frame and title taps act only when idle: with the action view visible they hide it
            // and resend mediaItem's voice request, with updatedAt and size cast to int; otherwise
            // they stop the voice session.
            case R.id.kz:
            case R.id.at9:
                if (recorder == null) {
                    if (actionView.getVisibility() == View.VISIBLE) {
                        actionView.setVisibility(View.GONE);
                        MediaItem item = mediaItem;
                        sendVoiceRequestSimple((int) item.updatedAt, (int) item.size, item.path, false);
                    } else {
                        stopVoiceSession();
                    }
                }
                break;
            // Cancel tap: blocks the screen with a non-cancelable loading dialog while
            // LoadRecordTask runs in the background.
            case R.id.pm:
                EventTracker.track(338);
                showLoading();
                loadingDialog.setCancelable(false);
                BackgroundExecutor.execute(new LoadRecordTask(this));
                break;
            // Start tap: stops the voice session and resets the screen, with an empty record bar
            // and only the action view offered.
            case R.id.t8:
                EventTracker.track(337);
                stopVoiceSession();
                recordProgressView.setVisibility(View.VISIBLE);
                mainIconView.setImageResource(R.drawable.an1);
                recordProgressView.setProgress(0);
                playbackProgressView.setVisibility(View.GONE);
                startButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                actionView.setVisibility(View.VISIBLE);
                break;
            case R.id.u6:
                if (recorder == null) {
                    stopVoiceSession();
                }
                break;
            case R.id.a_x: {
                // Playback toggle: a running voice is suspended. Otherwise the voice is paused and
                // started again from a path built from the record directory, a fixed token and the
                // record extension.
                if (isVoiceRecording()) {
                    mainIconView.setImageResource(R.drawable.an3);
                    suspendVoice();
                } else {
                    mainIconView.setImageResource(R.drawable.an4);
                    pauseVoice();
                    StringBuilder token = new StringBuilder();
                    FormatHelper.appendPair(token, AppConfig.recordDir, "DhoeRwI==");
                    startVoice(token.append(AppConfig.recordExt).toString());
                }
                break;
            }
            case R.id.abj: {
                // Returns at once when permission is not yet granted; 100 is the request code
                // passed for it.
                if (!requestRecordPermission(100)) {
                    return;
                }

                if (durationMs == 0) {
                    showLoading();
                    loadingDialog.setCancelable(true);
                    showToast(R.string.a6d);
                    break;
                }

                // Repeated taps within the guard's window are dropped, so one burst of taps cannot
                // both start and stop a take.
                if (ClickGuard.isFastClick(R.id.abj)) {
                    break;
                }

                // Starts a take: it stops the voice session, creates the recorder (paused when
                // gradientFill is running), resets elapsedMs and starts a mixing pipe whose
                // TimerFinishListener holds this activity.
                if (recorder == null) {
                    EventTracker.track(333);
                    stopVoiceSession();
                    actionView.setVisibility(View.GONE);
                    recorder = new AudioRecorder();
                    recorder.start(this, 0, this, false, 0, null);
                    recorder.setPaused(gradientFill.isRunning());
                    mainIconView.setImageResource(R.drawable.an7);
                    elapsedMs = 0;
                    audioPipe = new AudioPipe();
                    audioPipe.startMixing(0, 44100, 0, 1, 1, new TimerFinishListener(this), 0);
                    // Any previous timer is cancelled first so that only one tick source updates
                    // the bar.
                    if (countTimer != null) {
                        countTimer.cancel();
                        countTimer = null;
                    }
                    countTimer = new Timer();
                    // The first tick runs at once. Each tick posts a bar update reading elapsedMs
                    // and then adds 100 on the timer thread, so the bar advances about 100 per 100
                    // ms.
                    countTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    recordProgressView.setProgress((int) elapsedMs);
                                }
                            });
                            elapsedMs += 100;
                        }
                    }, 0, 100);
                } else {
                    // User stop: clearing forceStopped makes closeOnFinish keep the take. The
                    // timer stops here, and the recorder field stays set until closeOnFinish
                    // clears it.
                    forceStopped = false;
                    recorder.stop(true);
                    if (countTimer != null) {
                        countTimer.cancel();
                        countTimer = null;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and unregistered with sendToHandler in onDestroy.
        RoomManager.getInstance().sendInternal(this);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the screen on for as long as this window is shown.
        window.getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        setContentView(R.layout.vn);

        titleView = (TextView) findViewById(R.id.at9);
        statusView = (TextView) findViewById(R.id.avw);
        startButton = (ImageView) findViewById(R.id.t8);
        recordProgressView = (AIOShortcutBarItemHalfScreenDelegateView) findViewById(R.id.abj);
        playbackProgressView = (AIOShortcutBarItemHalfScreenDelegateView) findViewById(R.id.a_x);
        mainIconView = (ImageView) findViewById(R.id.sx);
        frameView = (FrameLayout) findViewById(R.id.ku);
        cancelButton = (ImageView) findViewById(R.id.pm);
        actionView = (ImageView) findViewById(R.id.u6);
        // frameView is reassigned here, so the view with id kz is the one that receives click
        // events.
        frameView = (FrameLayout) findViewById(R.id.kz);

        startButton.setOnClickListener(this);
        recordProgressView.setOnClickListener(this);
        playbackProgressView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
        frameView.setOnClickListener(this);
        titleView.setOnClickListener(this);

        titleView.setTextColor(accentColor);

        ToolbarHelper.showIconTitle(getToolbar(), this, "",
                getResources().getDrawable(R.drawable.gf), backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0x00000000);
        ToolbarHelper.styleTitleWhite(getToolbar());

        mainIconView.setImageResource(R.drawable.an1);
        statusView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atf));

        // A missing item closes the screen before any request is made.
        mediaItem = getIntent().getParcelableExtra(EXTRA_PARAM_KEY);
        if (mediaItem == null) {
            finish();
            showToast(R.string.alj);
            return;
        }

        showItem(mediaItem);

        // The record bar counts milliseconds up to timeoutMillis, matching the timer's 100 ms
        // steps.
        recordProgressView.setMax(timeoutMillis);
        recordProgressView.setProgress(0);

        playbackProgressView.setDotLevels(null);

        gradientFill = new LOTShapeGradientFill();

        progressDialog = new ToolBarDialog(this);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        // A non-cancelable loading dialog blocks the screen until the session request replies.
        showLoading();
        loadingDialog.setCancelable(false);
        HttpClient.request(RequestParams.OrderRequests.buildOrderCancel(mediaItem.size),
                new ResponseCallback() {

                    @Override
                    public void onFailure(int code, String message, int requestCode, Object extra) {
                        hideLoading();
                        finish();
                        showToast(R.string.alj);
                    }

                    @Override
                    public void onSuccess(int code, Object response, int requestCode, Object extra) {
                        ResponseHolder<SessionState> holder = (ResponseHolder<SessionState>) response;
                        hideLoading();

                        final SessionState result = holder.value;
                        // A missing state or mode 1 closes the screen with its own message.
                        if (result == null || result.mode == 1) {
                            finish();
                            showToast(R.string.au8);
                            return;
                        }

                        SessionState.SessionItem item = null;
                        // count selects the voice entry: 1 picks primary and 3 picks secondary;
                        // for example, a count of 2 leaves item null and closes the screen.
                        if (result.count == 1) {
                            item = result.primary;
                        } else if (result.count == 3) {
                            item = result.secondary;
                        }

                        if (item == null || TextUtils.isEmpty(item.source)) {
                            finish();
                            showToast(R.string.alj);
                            return;
                        }

                        final SessionState.SessionItem voiceItem = item;

                        if (TextUtils.isEmpty(voiceItem.source)) {
                            finish();
                            showToast(R.string.alj);
                            return;
                        }

                        // The voice is requested only when nothing is recording, and the index is
                        // restored only for an enabled item with a positive version.
                        if (!isVoiceRecording()) {
                            mediaItem.path = voiceItem.source;

                            if (!TextUtils.isEmpty(mediaItem.path)) {
                                sendVoiceRequestFull((int) mediaItem.updatedAt, (int) mediaItem.size, mediaItem.path,
                                        false,
                                        true);

                                if (mediaItem.enabled && mediaItem.version > 0) {
                                    setVoiceIndex(mediaItem.version);
                                }
                            }
                        }

                        // Copies the reply fields into mediaItem and redraws; updatedAt now
                        // carries startValue, which later frame or title taps send.
                        mediaItem.album = result.tag;
                        mediaItem.artist = result.name;
                        mediaItem.createdAt = result.duration;
                        mediaItem.url = result.title;
                        mediaItem.imageUrl = result.description;
                        mediaItem.updatedAt = voiceItem.startValue;
                        mediaItem.subtitle = voiceItem.hint;
                        mediaItem.title = voiceItem.label;

                        showItem(mediaItem);
                    }

                });
        // Scheduled right away, without waiting for the HTTP reply.
        showDialogDelayed();
    }

    @Override
    public void onDestroy() {
        // Releases gradientFill, pipe, recorder and timer in that order; forceStopped is set
        // before recorder.stop so that any stop callback discards the take.
        if (gradientFill != null) {
            gradientFill.stopRecording();
            gradientFill = null;
        }
        if (audioPipe != null) {
            audioPipe.stop();
            audioPipe = null;
        }
        if (recorder != null) {
            forceStopped = true;
            recorder.stop(true);
            recorder = null;
        }

        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }

        RoomManager.getInstance().sendToHandler(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Does the same release as onDestroy when the screen is finishing; the fields are nulled
        // so that onDestroy then skips them.
        if (isFinishing()) {
            if (gradientFill != null) {
                gradientFill.stopRecording();
                gradientFill = null;
            }
            if (audioPipe != null) {
                audioPipe.stop();
                audioPipe = null;
            }
            if (recorder != null) {
                forceStopped = true;
                recorder.stop(true);
                recorder = null;
            }
            if (countTimer != null) {
                countTimer.cancel();
                countTimer = null;
            }
        }

    }

    @Override
    public void onComplete2() {
        super.onComplete2();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // show the playback as finished
                playbackProgressView.setProgress(playbackProgressView.getMax());
                mainIconView.setImageResource(R.drawable.an3);
            }
        });
    }

    @Override
    public void onFileReady(String path) {
        super.onFileReady(path);
        // Hands the ready path to DownloadTask on a background thread.
        BackgroundExecutor.execute(new DownloadTask(this, path));
    }

    @Override
    public void suspendVoice() {
        super.suspendVoice();
        if (getVoiceSessionId() > 0) {
            actionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError2(String path, int size, String alertText) {
        super.onError2(path, size, alertText);
        // An error while durationMs is still 0 closes the screen.
        if (durationMs == 0) {
            showToast(R.string.alj);
            finish();
        }
    }

    @Override
    public void onRecordProgress(long aspectRatio) {
    }

    @Override
    public boolean onRecordStop(boolean auto) {

        // Returns false after posting closeOnFinish, so the stop work runs on the UI thread.
        runOnUiThread(this::closeOnFinish);
        return false;
    }

}
