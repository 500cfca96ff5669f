/*
 * Records short voice clips either while a button is held (mode 1) or through a start/pause toggle
 * (mode 2), then lets the user title and upload the clip. Touches on the press button pass a
 * permission check before reaching handleSlideTouch. That method starts recording with onStart3,
 * ends it with onStop3, and arms cancellation through onToggle when the finger slides more than 20
 * dp upward. Each start spawns a worker thread running run, which counts elapsed time in 50 ms
 * ticks and sends it to CountdownHandler to update the seconds, the countdown text and the
 * hasRecording flag. The flags running, paused and aborted, together with the worker reference,
 * coordinate the UI thread with that worker, and a newer worker makes older ones exit. After a
 * valid stop, the bottom bar offers cancel, toggle and export, and export opens a title dialog
 * whose text is uploaded.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import java.io.File;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.MiniAppLaunchAdManagerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Serves as its own Runnable for the worker thread, as the touch listener for the press button and
 * as the click listener for the bottom bar.
 */
public class RecordingFragment extends BaseFragment4 implements Runnable, View.OnTouchListener, Listener3, View.OnClickListener, StateCallback {
    //最大录制
    private final int maxDurationMs = 60 * 1000;
    //最小录制
    private final int minDurationMs = 3000;
    //录制按钮
    private BWConnectApplicationView recordButton;
    //当前已经录制的时长
    private int elapsedMs;

    //是否暂停
    private boolean paused;
    //是否正在中止
    private boolean aborted;
    //是否录制中
    private boolean running;
    //当前工作线程
    private volatile Thread worker;
    //运行模式: 1 按住录制, 2 由切换按钮启动
    private int mode;

    /**
     * Path of the current clip, set in onStart3 to the thumb directory plus the current time in
     * millis and cleared by cancelRecording; a non-empty value enables export and the exit
     * confirmation.
     */
    private String filePath;
    //当前已录制的秒数
    private int secondsLeft;
    //录制成功到的总的录制时长
    private int recordedSeconds;
    /**
     * True while the finger has slid far enough up that releasing discards the clip; onToggle sets
     * it, and onStop3 and CountdownHandler read it.
     */
    private boolean cancelArmed;
    //是否录制成功
    private boolean hasRecording;
    private TextView countdownText;
    private RelativeLayout slideLayout;
    private TextView statusText;
    private ImageView iconView;

    private TextView hintText;
    private ImageView pressButton;
    private LinearLayout bottomBar;
    private TextView cancelView;
    private TextView toggleView;
    private TextView exportView;
    private TextView secondaryText;
    private InputDialogFragment pickerDialog;
    private ImageView cancelIcon;
    /**
     * Whether the current gesture is past the 20 dp upward threshold, measured from touchStartY,
     * which holds the Y of the ACTION_DOWN.
     */
    private boolean slideUp;
    private float touchStartY;
    /**
     * Item passed in the arguments; when set, uploads carry its id and the title dialog is
     * prefilled with its title.
     */
    private ItemModels.ItemModel item;

    /**
     * Maps one press-button gesture to a recording: DOWN resets the slide state and starts, UP or
     * CANCEL stops, and MOVE compares the upward distance with 20 dp.
     */
    private void handleSlideTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            slideUp = false;
            cancelArmed = false;
            touchStartY = event.getY();
            onStart3();
            pressButton.setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchStartY = 0;
            onStop3();

            pressButton.setPressed(false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float currentY = event.getY();
            // Example: press at y=400 px where 20 dp is 60 px; moving to y=330 gives 70 > 60 and
            // arms cancel, and moving back to y=350 gives 50 and disarms it. onToggle runs on
            // every move, even when the state is unchanged.
            if (touchStartY - currentY > DensityUtils2.dp2px(20) && !slideUp) {
                slideUp = true;
            } else if (touchStartY - currentY <= DensityUtils2.dp2px(20) && slideUp) {
                slideUp = false;
            }
            onToggle(slideUp);

        }
        // The hint follows the pressed state set above, so it changes on DOWN and changes back on
        // UP or CANCEL.
        hintText.setText(Profile24XYPHProfileServiceRouter.getString(pressButton.isPressed() ? R.string.af6 : R.string.af5));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.hj, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Arguments are read again on each onStart; without them, item keeps its previous value,
        // and while it is null uploads use the item-less request.
        if (getArguments() != null) {
            item = (ItemModels.ItemModel) getArguments().getSerializable(MiniAppLaunchAdManagerActivity.EXTRA_AD_INFO);
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment, so progress messages sent from the worker are handled there and not on the worker.
     */
    private final RecordingFragment.CountdownHandler countdownHandler = new CountdownHandler();


    /**
     * Looks up every view and wires the listeners; touch, click and progress callbacks use these
     * fields without null checks, so this must run first.
     */
    private void bindViews(View v) {
        //倒计时
        countdownText = (TextView) v.findViewById(R.id.b1g);
        countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.t0));
        // Stays hidden until onStart3 shows it for a hold-to-record gesture.
        countdownText.setVisibility(View.INVISIBLE);
        // 滑动-文字状态
        slideLayout = (RelativeLayout) v.findViewById(R.id.a5z);
        //录制按钮
        recordButton = (BWConnectApplicationView) v.findViewById(R.id.a1c);
        //录制按钮上面的时间
        statusText = (TextView) v.findViewById(R.id.b41);
        iconView = (ImageView) v.findViewById(R.id.a0g);
        // 取消标志
        cancelIcon = (ImageView) v.findViewById(R.id.vo);
        hintText = (TextView) v.findViewById(R.id.bap);
        pressButton = (ImageView) v.findViewById(R.id.su);
        pressButton.setOnTouchListener(this);

        bottomBar = (LinearLayout) v.findViewById(R.id.a7f);
        cancelView = (TextView) v.findViewById(R.id.t8);
        cancelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.akw));
        cancelView.setOnClickListener(this);
        toggleView = (TextView) v.findViewById(R.id.sp);
        toggleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axm));
        toggleView.setOnClickListener(this);
        exportView = (TextView) v.findViewById(R.id.pm);
        exportView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ky));
        exportView.setOnClickListener(this);
        secondaryText = (TextView) v.findViewById(R.id.bh0);
        secondaryText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.t7));
        hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.af5));


    }

    /**
     * Switches between the press-to-record controls and the bottom bar: onStop3 hides the controls
     * and shows the bar after a valid clip, and cancelRecording does the reverse.
     */
    private void setControlVisibility(int primaryVisibility, int bottomVisibility) {
        hintText.setVisibility(primaryVisibility);
        secondaryText.setVisibility(primaryVisibility);
        pressButton.setVisibility(primaryVisibility);
        bottomBar.setVisibility(bottomVisibility);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

    }


    /**
     * Shows a progress dialog, then sends the clip file, the title and recordedSeconds; the
     * request form and the success test depend on whether item is set. A failure only dismisses
     * the dialog, so the clip stays and export can be tried again.
     */
    private void uploadRecording(final String txt) {
        showDialog();
        if (item != null) {
            RequestInfo request = RequestInfo.createForItem(item.getId(), 2, txt, new File(filePath), recordedSeconds);
            HttpClient.execute(request, new ResponseCallback<ResponseHolder<Integer>>() {
                @Override
                public void onSuccess(int code, ResponseHolder<Integer> value, int index, Object data) {
                    dismissDialog();
                    // An item upload counts as done only with HTTP 200, a successful holder and a
                    // value of exactly 1; any other answer just leaves the screen open.
                    if (code == 200 && value.isSuccess() && value.value == 1) {
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.cq));
                        finish();
                    }
                }

                @Override
                public void onFailure(int code, String msg, int index, Object data) {
                    dismissDialog();
                }
            });

        } else {
            RequestInfo request = RequestInfo.create(2, txt, new File(filePath), recordedSeconds);
            HttpClient.execute(request, new ResponseCallback<ResponseHolder<RequestInfo.Result>>() {
                @Override
                public void onSuccess(int code, ResponseHolder<RequestInfo.Result> value, int index, Object data) {
                    dismissDialog();
                    if (value.isSuccess()) {
                        // Without an item, a status of 1 counts as success; a positive amount is
                        // shown in a result dialog whose button finishes, otherwise the screen
                        // finishes at once.
                        if (value.value != null && value.value.getStatus() == 1) {
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.cq));
                            if (value.value.getAmount() > 0) {
                                showResultDialog(value.value.getAmount());
                            } else {
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, int index, Object data) {
                    dismissDialog();
                }
            });
        }

    }


    /**
     * The dialog is created once and reused; it is prefilled with the item title or an empty
     * string, and the entered text goes straight to uploadRecording.
     */
    private void showTitleDialog() {
        if (pickerDialog == null) {
            pickerDialog = new InputDialogFragment();
        }
        pickerDialog.show2(getChildFragmentManager(),
                Profile24XYPHProfileServiceRouter.getString(R.string.b1w),
                item != null ? item.getTitle() : "",
                Profile24XYPHProfileServiceRouter.getString(R.string.b1v),
                getResources().getInteger(R.integer.v),
                new InputDialogFragment.ResultCallback() {
                    @Override
                    public void onResult(String txt) {
                        uploadRecording(txt);
                    }
                });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onProgress(int msRecorded) {
        // Runs on the worker thread and passes the elapsed milliseconds as the message's what
        // field, so the handler gets 0 for the final reset and positive values for ticks.
        countdownHandler.sendEmptyMessage(msRecorded);

    }

    /**
     * Sets only paused, so the worker keeps looping but stops adding time; the presenter is paused
     * and the button shows the idle image.
     */
    public void pauseRecording() {
        paused = true;
        presenter.pause();
        recordButton.stopAnimation();
        recordButton.setImageResource(R.drawable.xy);
    }

    /**
     * With no worker running, starts one in mode 2 that counts from zero; otherwise clears paused
     * so the existing worker counts again, and resumes the presenter. Both paths restart the
     * button animation.
     */
    public void toggleRecording() {
        if (!running) {
            paused = false;
            running = true;
            mode = 2;
            final Thread t = new Thread(this);
            worker = t;
            t.start();
        } else {
            paused = false;
            presenter.resume();
        }
        recordButton.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
        recordButton.startAnimation();
    }

    /**
     * Setting aborted makes the worker skip its end-of-run work (onReset or the zero progress).
     * Clearing filePath disables export and lets confirmExit finish without asking.
     */
    public void cancelRecording() {
        if (running) {
            aborted = true;
            paused = false;
            running = false;
        }
        recordButton.stopAnimation();
        recordButton.setImageResource(R.drawable.xy);
        statusText.setText(StringDecoder.decode("Uxw=="));
        filePath = null;
        setControlVisibility(View.VISIBLE, View.INVISIBLE);

    }

    /**
     * With a clip on hand, asks in a non-cancelable dialog before leaving; the positive button
     * finishes and the negative one only closes the dialog.
     */
    public void confirmExit() {
        if (!TextUtils.isEmpty(filePath)) {
            AlertDialogBuilder alertMsg = new AlertDialogBuilder(getActivity());
            alertMsg.setCancelable(false);
            alertMsg.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.pm));
            alertMsg.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
                @Override
                public void onItemChanged(final BaseDialog dialog, final int id) {
                    dialog.dismiss();
                    finish();
                }
            });
            alertMsg.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int resultCode) {
                    dialog.dismiss();
                }
            });
            alertMsg.show();
        } else {
            finish();
        }

    }


    @Override
    public void onComplete() {

    }

    /**
     * The cast requires the host activity to be of that type and throws otherwise; the dialog
     * appears only while that activity reports itself active, and its single button finishes the
     * screen.
     */
    public void showResultDialog(int credits) {
        final UIBaseSetPswRichViewControllerActivity activity = (UIBaseSetPswRichViewControllerActivity) getActivity();
        if (activity != null && activity.isActive()) {
            AlertDialogBuilder msg = new AlertDialogBuilder(activity);
            msg.setTitle(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ir), credits));
            msg.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.is));
            msg.setSingleButton();
            msg.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.zp), new ItemChangeListener() {
                @Override
                public void onItemChanged(final BaseDialog dialog, final int id) {
                    finish();
                }
            });
            msg.show();
        }
    }


    @Override
    public void onReset() {
        // Posted to the main thread because run calls this from the worker when a mode 2 session
        // ends.
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                toggleView.setSelected(false);
                toggleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axm));
                recordButton.stopAnimation();
                recordButton.setImageResource(R.drawable.xy);

            }
        });
    }

    @Override
    public void onCharChange(char start, char end) {

    }

    /**
     * True hides the record button and the time and shows the cancel mark with the slide-up text;
     * false restores them.
     */
    @Override
    public void onToggle(boolean cancel) {
        AsyncBuglyLogger.logDebug(getClass().getName(), StringDecoder.decode("DAEuTw8PChxb=") + cancel);
        cancelArmed = cancel;
        slideLayout.setSelected(cancel);
        iconView.setSelected(cancel);
        if (cancel) {
            recordButton.setVisibility(View.INVISIBLE);
            statusText.setVisibility(View.INVISIBLE);
            cancelIcon.setVisibility(View.VISIBLE);
            //上移取消
            countdownText.setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.sz)));
        } else {
            recordButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            cancelIcon.setVisibility(View.INVISIBLE);
            // The slide-up text goes back to the plain prompt only while at most 50 seconds have
            // been counted; after that, the handler's countdown overwrites it on the next tick.
            if (secondsLeft <= 50 && countdownText.getText().toString().equals(Profile24XYPHProfileServiceRouter.getString(R.string.sz))) {
                countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.t0));
            }
        }
    }

    @Override
    public void onStart3() {
        // Each press gets a new file name, and hasRecording stays false until the handler sees the
        // minimum length.
        filePath = FileStorage.getThumbDir() + System.currentTimeMillis();
        hasRecording = false;
        AudioRecorder.getInstance().startRecording(filePath);
        countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.t0));
        countdownText.setVisibility(View.VISIBLE);
        recordButton.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
        recordButton.startAnimation();

        // running and worker are set last; replacing worker makes any older thread fail its
        // identity check and exit.
        running = true;
        mode = 1;
        final Thread t = new Thread(this);
        worker = t;
        t.start();
    }

    @Override
    public void onStop3() {
        // Releasing while cancel is armed, or before three seconds were counted, keeps the press
        // controls, and only the too-short case shows a toast. Otherwise the bar appears and the
        // counted seconds become the uploaded duration.
        if (cancelArmed || !hasRecording) {
            if (!hasRecording) {
                ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.t6));
            }
            recordButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            cancelIcon.setVisibility(View.INVISIBLE);
            slideLayout.setSelected(false);
            iconView.setSelected(false);
        } else {
            setControlVisibility(View.INVISIBLE, View.VISIBLE);
            recordedSeconds = secondsLeft;

        }
        countdownText.setVisibility(View.INVISIBLE);
        recordButton.stopAnimation();

        recordButton.setImageResource(R.drawable.xy);

        // Clearing running ends the worker loop; the worker then sends zero progress, which resets
        // secondsLeft only for a cancelled or too-short clip.
        running = false;
        AudioRecorder.getInstance().stopRecording();
    }

    public void onCleared() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for the press button consumes the gesture, which is what keeps MOVE and
        // UP arriving after DOWN; events from other views are not consumed.
        if (v == pressButton) {
            Activity topActivity = Navigator2.getTopActivity();
            if (topActivity != null && topActivity instanceof UIBaseSetPswRichViewControllerActivity) {
                UIBaseSetPswRichViewControllerActivity activity = (UIBaseSetPswRichViewControllerActivity) topActivity;
                // The callback gets a copy because the system may recycle the original event after
                // dispatch returns; the event is handled right away only when all three checks
                // pass.
                final MotionEvent copy = MotionEvent.obtain(event);
                if (activity.requestRecordPermission(1002) && !activity.isPromptShowing() && activity.ensureVoiceReady(new UIBaseSetPswRichViewControllerActivity.ActionCallback() {
                    @Override
                    public void onAction() {
                        handleSlideTouch(copy);
                    }
                })) {
                    handleSlideTouch(event);
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.t8: {
                cancelRecording();
                break;
            }
            case R.id.pm: {
                // Export opens the title dialog only when a clip path exists.
                if (!TextUtils.isEmpty(filePath)) {
                    showTitleDialog();
                }
                break;
            }
            case R.id.sp: {
                // A selected toggle means recording is in progress, so this click pauses; the
                // label is set before the call, and the selection flips afterwards.
                if (v.isSelected()) {
                    toggleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axm));
                    pauseRecording();
                } else {
                    toggleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axl));
                    toggleRecording();
                }
                v.setSelected(!v.isSelected());
                break;
            }
        }

    }

    @Override
    public void onComplete2() {
        super.onComplete2();
        running = false;
    }

    @Override
    public void run() {
        try {
            if (mode == 2) {
                sendRequest(AppConfig.DEFAULT_REQUEST, false);
            }
            aborted = false;
            elapsedMs = 0;
            while (running && worker == Thread.currentThread()) {
                if (paused) {
                    Thread.sleep(50);
                    continue;
                }
                Thread.sleep(50);
                // Checked again after the sleep because a newer worker may have started meanwhile;
                // this thread then stops before adding time.
                if (worker != Thread.currentThread()) {
                    break;
                }
                elapsedMs += 50;
                // While aborted is set, time is still counted but no progress is reported.
                if (!aborted) {
                    onProgress(elapsedMs);
                    // Example: after 1200 ticks elapsedMs is 60000 and reaches the maximum. Mode 1
                    // stops through onStop3 posted to the main thread, since it updates views, and
                    // mode 2 just leaves the loop.
                    if (elapsedMs >= maxDurationMs) {
                        running = false;
                        if (mode == 1) {
                            // 视图只能在主线程更新
                            MainThreadPoster.postOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    onStop3();
                                }
                            });
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A superseded worker returns without touching the shared state its successor now owns.
        if (worker != Thread.currentThread()) {
            return;
        }
        running = false;
        elapsedMs = 0;
        if (aborted) {
            return;
        }
        // Mode 2 resets the toggle and resumes the presenter; mode 1 sends zero progress so the
        // handler can clear the counter.
        if (mode == 2) {
            onReset();
            resumePresenter();
        } else {
            onProgress(0);
        }

    }

    private class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                // secondsLeft still holds the previous tick's value here, so the flag lags one
                // tick: at what=3000 the old value 2 fails, and at what=3050 the value 3 passes.
                if (secondsLeft * 1000 >= minDurationMs) {
                    hasRecording = true;
                }
                if (countdownText.getVisibility() == View.VISIBLE) {
                    // Remaining whole seconds by integer division; at what=49050 this is
                    // 10950/1000 = 10, so the countdown shows for the last ten seconds.
                    final int v = (maxDurationMs - msg.what) / 1000;
                    if (v <= 10) {
                        countdownText.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.t1), v)));
                    }
                }
                secondsLeft = msg.what / 1000;
            } else if (!hasRecording || cancelArmed) {
                secondsLeft = 0;
            }

            statusText.setText(secondsLeft + StringDecoder.decode("EA==="));
        }
    }
}
