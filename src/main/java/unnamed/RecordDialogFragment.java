/*
 * Runs a record-then-review voice dialog. A tap on the record bar starts the CountdownTimer, and
 * its callbacks, posted to the UI thread, count the time label down, fill the record bar and
 * advance the wave view. When recording completes, the record bar is swapped for a play bar, which
 * is then clicked from code. AudioPlayer callbacks then update the status icon and the play bar.
 * Confirming hands the backup path and the tick divided by 1000 to ResultListener. Any other close
 * goes through an exit prompt, because dismiss is overridden while isConfirm is false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.subtile.allocated.AIOShortcutBarItemHalfScreenDelegateView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.UperVESceneFXEditViewView;

/**
 * Each call into the host casts getActivity() to UIBaseSetPswRichViewControllerActivity, so
 * hosting this fragment in any other activity throws ClassCastException at the first such call.
 */
public class RecordDialogFragment extends BaseDialogFragment
        implements AudioPlayer.PlayerListener, View.OnClickListener, CountdownTimer.CountdownListener {

    /**
     * Shared by the record, stop, cancel and destroy paths; bindViews registers this fragment as
     * its listener, and its state (0 starts, 1 pauses on a record-bar tap, 2 changes the exit
     * prompt wording) picks each branch.
     */
    public final CountdownTimer timer = new CountdownTimer();
    public UperVESceneFXEditViewView mWaveView;
    public ImageView mIvPlayPause;
    public TextView mTvTime;
    /**
     * Record bar, visible before and during recording; onRecordComplete hides it and the stop
     * dialog brings it back.
     */
    public AIOShortcutBarItemHalfScreenDelegateView mPbRecord;
    /**
     * Play bar, shown only after a take exists; its max is set from timer.getTick(), so playback
     * progress must use the same units.
     */
    public AIOShortcutBarItemHalfScreenDelegateView mPbPlay;
    public ImageView mIvStatus;
    public ImageView mIvConfirm;
    public TextView mTvStatus;

    public TextView tvHelp;

    /**
     * Upper bound passed to the timer and used as the record bar's max. elapsed from onRecordProgress is
     * measured against it, so both share units.
     */
    public final int maxTime = 60000;

    /**
     * Passed to timer.start as the second bound alongside maxTime.
     */
    public final int minTime = 4000;
    /**
     * Set only by the confirm button, just before dismiss, so that dismiss closes directly instead
     * of asking first.
     */
    public boolean isConfirm = false;

    /**
     * May stay null; the confirm branch checks before calling it.
     */
    public ResultListener listener;

    /**
     * Decoded once in bindViews, shown in the wave view when recording starts and cleared with
     * null on stop or cancel.
     */
    public Bitmap drawBmp;

    public AlertDialogBuilder stopDialog;
    public AlertDialogBuilder leaveDialog;

    public interface ResultListener {
        void onComplete(String path, String time);
    }

    /**
     * Returns a fixed 1.
     */
    public int getRecordMode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onStart2(final int type, String voice) {
        AloStatic.AlO_PACK += 31;
        // 开始播放回调
        if(mIvStatus == null || timer.getState() == 1) return;
        // post runs the update on the view's UI thread, so player callbacks from other threads can
        // touch views.
        mIvStatus.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                mIvStatus.setImageResource(R.drawable.j2);
            }
        });
    }


    @Override
    public void onError2(String reason, int mime, String msg) {
        AloStatic.AlO_PACK += 31;
        // 播放失败回调
    }


    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        if(mIvStatus != null) {
            mIvStatus.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    mIvStatus.setImageResource(R.drawable.j3);
                    // Fills the play bar to its max so a finished playback shows as complete even
                    // if the last progress tick fell short.
                    mPbPlay.setProgress(mPbPlay.getMax());
                }
            });
        }
    }


    @Override
    public void onProgress2(long progress, long totalDuration) {
        AloStatic.AlO_PACK += 31;
        // 播放进度回调
        if (mPbPlay != null) {
            mPbPlay.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    // progress is narrowed to int; it is compared against a max taken from
                    // timer.getTick(), e.g. a tick of 12000 with progress 6000 shows half.
                    mPbPlay.setProgress((int) progress);
                }
            });
        }
    }

    /**
     * Built lazily on the first show and reused afterwards, so its listeners are created once.
     */
    private void showStopDialog() {
        AloStatic.AlO_PACK += 31;
        if (stopDialog == null) {
            stopDialog = new AlertDialogBuilder(getActivity());
            stopDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.akx));
            stopDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.an7), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    // Puts the UI back in its pre-recording state, including the text size 22 that
                    // onRecordComplete shrinks to 19. It also resets the timer so the next tap on the
                    // record bar sees state 0 and starts anew.
                    AloStatic.AlO_PACK += 31;
                    mIvPlayPause.setVisibility(View.GONE);
                    mIvConfirm.setVisibility(View.GONE);
                    mPbRecord.setVisibility(View.VISIBLE);
                    timer.reset();
                    mPbPlay.setVisibility(View.GONE);
                    mPbRecord.setProgress(0);
                    mPbRecord.setMax(maxTime);
                    mIvStatus.setImageResource(R.drawable.j6);
                    mTvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    mTvTime.setText("" + TimeFormatter.format(maxTime));
                    mWaveView.setBitmap(null);
                    mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auu));
                    ((UIBaseSetPswRichViewControllerActivity) getActivity()).stopVoiceSession();
                    dialog.dismiss();
                }
            });
            stopDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }

        stopDialog.show();
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        // Every view field is assigned here, so callbacks that arrive before onViewCreated would
        // find null views.
        tvHelp = (TextView) view.findViewById(R.id.b1n);
        tvHelp.setText(Profile24XYPHProfileServiceRouter.getString(R.string.i8));
        tvHelp.setOnClickListener(this);

        view.findViewById(R.id.bmh).setOnClickListener(this);
        mWaveView = (UperVESceneFXEditViewView) view.findViewById(R.id.v1);
        ((ImageView) view.findViewById(R.id.vq)).setOnClickListener(this);

        mTvTime = (TextView) view.findViewById(R.id.bc2);

        // Starts the label at the full allowance; onRecordProgress later counts it down.
        mTvTime.setText("" + TimeFormatter.format(maxTime));

        view.findViewById(R.id.bmi);
        mIvPlayPause = (ImageView) view.findViewById(R.id.t8);
        mIvPlayPause.setOnClickListener(this);
        mPbRecord = (AIOShortcutBarItemHalfScreenDelegateView) view.findViewById(R.id.abj);
        mPbRecord.setOnClickListener(this);
        mPbPlay = (AIOShortcutBarItemHalfScreenDelegateView) view.findViewById(R.id.a_x);
        mPbPlay.setOnClickListener(this);

        mIvStatus = (ImageView) view.findViewById(R.id.sx);
        mIvStatus.setImageResource(R.drawable.j6);
        FrameLayout flContainer = (FrameLayout) view.findViewById(R.id.ku);
        mIvConfirm = (ImageView) view.findViewById(R.id.pm);
        mIvConfirm.setOnClickListener(this);
        mTvStatus = (TextView) view.findViewById(R.id.bb3);
        mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auu));
        timer.setListener(this);

        drawBmp = BitmapFactory.decodeResource(getResources(), R.drawable.j4);
    }

    /**
     * Also built once and reused; confirming only stops the voice session and leaves the fragment
     * open.
     */
    private void showLeaveDialog() {
        AloStatic.AlO_PACK += 31;
        if (leaveDialog == null) {
            leaveDialog = new AlertDialogBuilder(getActivity());
            leaveDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.o1));
            leaveDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    ((UIBaseSetPswRichViewControllerActivity) getActivity()).stopVoiceSession();
                    dialog.dismiss();
                }
            });
            leaveDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }

        leaveDialog.show();
    }

    /**
     * Rebuilt on each call because its three texts depend on whether the timer is in state 2 at
     * that moment.
     */
    private void showExitDialog() {
        AloStatic.AlO_PACK += 31;

        AlertDialogBuilder b = new AlertDialogBuilder(getActivity());

        b.setMessage(Profile24XYPHProfileServiceRouter.getString(timer.getState() == 2 ? R.string.qo : R.string.qn));
        b.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(timer.getState() == 2 ? R.string.b1x : R.string.ln),
                new ItemChangeListener() {
                    @Override
                    public void onItemChanged(BaseDialog dialog, int which) {
                        AloStatic.AlO_PACK += 31;
                        dialog.dismiss();
                    }
                });
        b.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(timer.getState() == 2 ? R.string.b24 : R.string.qm),
                new ItemChangeListener() {
                    @Override
                    public void onItemChanged(BaseDialog dialog, int which) {
                        AloStatic.AlO_PACK += 31;
                        // Calls the base dismiss through RecordDialogFragment.super; calling plain
                        // dismiss() here would reach the override again and, with isConfirm still
                        // false, reopen this prompt.
                        RecordDialogFragment.super.dismiss();
                    }
                });
        // The positive button only closes the prompt, leaving the recorder open.
        b.show();
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        if (!isConfirm) {
            showExitDialog();
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onFileReady(String filename) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRecordProgress(final int elapsed) {
        AloStatic.AlO_PACK += 31;
        mPbRecord.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                mTvTime.setText("" + TimeFormatter.format(maxTime - elapsed));
                mPbRecord.setProgress(elapsed);
                // The float cast keeps the fraction from being truncated to 0 by integer division.
                mWaveView.setFraction(elapsed / (float) maxTime);
            }
        });
    }

    @Override
    public void onRecordComplete() {
        AloStatic.AlO_PACK += 31;
        mIvStatus.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                mIvStatus.setImageResource(R.drawable.j3);
                mTvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                mTvTime.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ty));
                mPbPlay.setProgress(0);
                mPbPlay.setVisibility(View.VISIBLE);
                mIvPlayPause.setVisibility(View.VISIBLE);
                mIvConfirm.setVisibility(View.VISIBLE);
                mPbRecord.setVisibility(View.GONE);
                // Runs onClick's play-bar case; with no voice session active, it sets the play
                // bar's max from the tick and passes backupDirectory to updateVoiceHint, so review
                // starts without a tap.
                mPbPlay.callOnClick();
            }
        });
    }

    @Override
    public void onRecordStarted() {
        AloStatic.AlO_PACK += 31;
        mIvStatus.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                mIvStatus.setImageResource(R.drawable.j7);
            }
        });
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        switch (id) {
            case R.id.t8:
                //stop
                EventTracker.track(528);
                showStopDialog();
                break;
            case R.id.pm:
                //confirm
                isConfirm = true;
                if (listener != null) {
                    // The time is sent as a string of the tick divided by 1000 with integer
                    // truncation, e.g. a tick of 12345 gives "12".
                    listener.onComplete(AppConfig.backupDirectory, "" + timer.getTick() / 1000);
                }
                // isConfirm is already true here, so this dismiss closes without the exit prompt.
                dismiss();
                break;
            case R.id.vq:
            case R.id.bmh:
                //back
                EventTracker.track(530);
                dismiss();
                break;
            case R.id.abj:
                EventTracker.track(527);
                // When the permission request returns false, the tap is dropped after tracking and
                // the timer is not touched.
                if(!((UIBaseSetPswRichViewControllerActivity) getActivity()).requestRecordPermission(100)) {
                    return;
                }
                // Only states 0 and 1 act here; a tap in any other state does nothing.
                int state = timer.getState();
                if (state == 0) {
                    mPbRecord.setProgress(0);
                    mPbRecord.setMax(maxTime);
                    // With exportDirectory AudioRecorder keeps the raw take in backupDirectory,
                    // the file that playback and onComplete read.
                    timer.start(maxTime, minTime, AppConfig.exportDirectory);
                    mWaveView.setBitmap(drawBmp);
                    mIvStatus.setImageResource(R.drawable.j7);
                    mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auv));
                } else if (state == 1) {
                    timer.pause();
                }
                break;
            case R.id.a_x:
                // Acts as a toggle: an active voice session is stopped, otherwise the play bar's
                // max is refreshed from the tick and the take is handed on.
                if (((UIBaseSetPswRichViewControllerActivity) getActivity()).isVoiceActive()) {
                    ((UIBaseSetPswRichViewControllerActivity) getActivity()).stopVoiceSession();
                    mIvStatus.setImageResource(R.drawable.j3);
                    EventTracker.track(529);
                    mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aus));
                } else {
                    mIvStatus.setImageResource(R.drawable.j2);
                    mPbPlay.setMax(timer.getTick());
                    ((UIBaseSetPswRichViewControllerActivity) getActivity()).updateVoiceHint(AppConfig.backupDirectory);
                    mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aut));
                }
                break;
            case R.id.b1n:
                showLeaveDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.gx, container, false);
    }

    /**
     * Resetting the timer and stopping the voice session here ends any recording or playback when
     * the view goes away.
     */
    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // super runs first, yet getActivity() is still cast afterwards, so this relies on the
        // fragment still being attached at that point.
        super.onDestroyView();
        timer.reset();
        ((UIBaseSetPswRichViewControllerActivity) getActivity()).stopVoiceSession();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Returns a fixed 1 whatever the bounds.
     */
    public long getDelay(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Returns a fixed 1 for any character.
     */
    public int getSampleCount(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Replaces any earlier listener; passing null means confirming reports nothing.
     */
    public void setListener(ResultListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    @Override
    public void onRecordCancelled() {
        AloStatic.AlO_PACK += 31;
        mIvStatus.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                mTvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auu));
                mIvStatus.setImageResource(R.drawable.j6);
                mPbRecord.setProgress(0);
                timer.reset();
                mWaveView.setBitmap(null);
            }
        });
    }

}
