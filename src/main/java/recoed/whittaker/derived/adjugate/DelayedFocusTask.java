/*
 * Runs after InputClickListener's 500 ms delay and hands the focus work back to the main thread by
 * posting a FocusRestoreTask that keeps this task, and through it the listener's host activity.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.MainThreadPoster;

public final class DelayedFocusTask implements Runnable {
    public transient char spareChar;
    public transient long spareLong;
    public final InputClickListener owner;

    public DelayedFocusTask(InputClickListener listener) {
        this.owner = listener;
    }

    public void noOp(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new FocusRestoreTask(this));
    }
}
