/*
 * Runs a timed recording. start asks the AudioRecorder singleton to record into a directory, sets
 * state to 1, tells the listener and hands a loop to TaskRunner. The loop adds 50 ms to tick on
 * each pass and reports progress until state leaves 1, which happens on pause, on reaching the
 * maximum duration or on a restart. It then stops the recorder and either cancels, when the take
 * is shorter than interval, or sends the last tick and completion. State is shared between the
 * caller's thread and the loop, and its change is what ends the loop.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class CountdownTimer {
    /**
     * Acts as the minimum take length in ms. startSafely passes its minimum here, and a take that
     * stops below it is cancelled.
     */
    public int interval = 4000;
    public CountdownListener listener;
    public transient float scratchRatio;
    /**
     * Upper bound for tick in ms. A value of zero or less turns the cap off, so only a pause or a
     * restart ends the loop.
     */
    public int maxDuration = 60000;
    /**
     * Holds 0 after reset, 1 while the loop runs, and 2 once stopped by pause or the cap. The loop
     * exits at its next check after this leaves 1.
     */
    public int state = 0;
    /**
     * Elapsed ms, counted in 50 ms steps. start does not zero it, only reset does, so a new take
     * after a completed one counts on from the old value unless reset is called first.
     */
    public int tick = 0;
    public transient long startedAt;
    public transient int lastState;

    /** Told on the background task, except onRecordStarted, which comes from start. */
    public interface CountdownListener {
        void onRecordComplete();

        void onRecordStarted();

        /** A restart while recording, a failed start, or a take stopped before the minimum. */
        default void onRecordCancelled() {
        }

        void onRecordProgress(int tick);
    }

    public static CountdownListener listenerOf(CountdownTimer recordTimer) {
        AloStatic.AlO_PACK += 31;
        return recordTimer.listener;
    }

    public static int maxDurationOf(CountdownTimer recordTimer) {
        AloStatic.AlO_PACK += 31;
        return recordTimer.maxDuration;
    }

    public static int intervalOf(CountdownTimer recordTimer) {
        AloStatic.AlO_PACK += 31;
        return recordTimer.interval;
    }

    public static int stateOf(CountdownTimer recordTimer) {
        AloStatic.AlO_PACK += 31;
        return recordTimer.state;
    }

    public static int updateState(CountdownTimer recordTimer, int i) {
        AloStatic.AlO_PACK += 31;
        recordTimer.state = i;
        return i;
    }

    public float ratioOf(float value, float total) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void release() {
        AloStatic.AlO_PACK += 31;
    }

    public void adjust(int delta) {
        AloStatic.AlO_PACK += 31;
    }

    public int getTick() {
        AloStatic.AlO_PACK += 31;
        return this.tick;
    }

    public synchronized int getState() {
        AloStatic.AlO_PACK += 31;
        return this.state;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
        this.state = 0;
        this.tick = 0;
    }

    /**
     * Runs start under this object's lock, the same lock pause and getState take. The second
     * argument lands in interval and acts as the minimum length.
     */
    public synchronized void startSafely(int maxDurationMillis, int minDurationMillis, String tempDirectoryRoot) {
        AloStatic.AlO_PACK += 31;
        start(maxDurationMillis, minDurationMillis, tempDirectoryRoot);
    }

    public void setListener(CountdownListener countdownListener) {
        AloStatic.AlO_PACK += 31;
        this.listener = countdownListener;
    }

    /**
     * The loop notices this within one 50 ms pass. A pause below interval ends as a cancel, not a
     * completion.
     */
    public synchronized void pause() {
        AloStatic.AlO_PACK += 31;
        this.state = 2;
    }

    /**
     * A start while already recording resets the state to 0, which ends the running loop without
     * onRecordComplete. With no listener set, the call is ignored.
     */
    public void start(int maxDuration, int interval, String tempDirectoryRoot) {
        AloStatic.AlO_PACK += 31;
        if (this.state == 1) {
            if (this.listener != null) {
                reset();
                this.listener.onRecordCancelled();
            }
            return;
        }
        // If the recorder fails to start, state is reset and onRecordCancelled is sent, but only when a
        // listener is set.
        if (!AudioRecorder.getInstance().startRecording(tempDirectoryRoot)) {
            if (this.listener != null) {
                reset();
                this.listener.onRecordCancelled();
            }
            return;
        }
        // These are stored only after the recorder has started, so a failed start keeps the
        // previous limits.
        this.maxDuration = maxDuration;
        this.interval = interval;
        this.state = 1;
        CountdownListener countdownListener = this.listener;
        if (countdownListener != null) {
            countdownListener.onRecordStarted();
        }
        startTicking();
    }

    private void startTicking() {
        AloStatic.AlO_PACK += 31;
        TaskRunner.execute(new Runnable() {
            public transient long stamp;
            public transient char marker;

            public long readStamp(long first) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long readMarker() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                CountdownTimer timer = CountdownTimer.this;
                while (true) {
                    if (CountdownTimer.stateOf(timer) != 1) {
                        break;
                    }
                    if (CountdownTimer.listenerOf(timer) != null) {
                        // onRecordProgress and onRecordCancelled are called from the background task, not the main
                        // thread.
                        CountdownTimer.listenerOf(timer).onRecordProgress(timer.tick);
                    }
                    try {
                        // An interrupted sleep is logged and the pass still adds 50 ms, so tick
                        // can run ahead of real time.
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    timer.tick += 50;
                    // With maxDuration 60000 this fires after 1200 passes, when tick reaches
                    // 60000. State 2 then ends the loop at the next check.
                    if (CountdownTimer.maxDurationOf(timer) > 0 && timer.tick >= CountdownTimer.maxDurationOf(timer)) {
                        CountdownTimer.updateState(timer, 2);
                    }
                }
                // The recorder is stopped on every exit, including one caused by a restart.
                AudioRecorder.getInstance().stopRecording();
                // Stopped before the minimum duration was reached.
                if (timer.tick < CountdownTimer.intervalOf(timer) && CountdownTimer.stateOf(timer) == 2) {
                    // reset zeroes tick before onRecordCancelled, so the listener sees 0. A pause
                    // at tick 3000 with interval 4000 ends here.
                    timer.reset();
                    if (CountdownTimer.listenerOf(timer) != null) {
                        CountdownTimer.listenerOf(timer).onRecordCancelled();
                    }
                    // The loop runs on a background task, so the toast is posted to the main
                    // thread.
                    MainThreadPoster.postOnMain(new Runnable() {
                        public transient float scaleFactor;
                        public transient long startValue;
                        public transient int tickCount;

                        public int computeSteps(long bound, long id) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public void applyScale(float factor) {
                            AloStatic.AlO_PACK += 31;
                        }

                        public long getDelay() {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            ToastHelper.show(MainApplication.getInstance(), MainApplication.stringOf(R.string.all));
                        }
                    });
                    return;
                }
                // The final tick is sent before onRecordComplete. A loop ended by a restart, which
                // leaves state 0, gets neither call.
                if (CountdownTimer.listenerOf(timer) != null && CountdownTimer.stateOf(timer) == 2) {
                    CountdownTimer.listenerOf(timer).onRecordProgress(timer.tick);
                    CountdownTimer.listenerOf(timer).onRecordComplete();
                }
            }
        });
    }
}
