/*
 * Clears focus from the host activity's focus view and gives it to the container layout. It
 * reaches the activity through the DelayedFocusTask and InputClickListener that created it, and it
 * runs on the main thread after DelayedFocusTask.run posts it.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

public final class FocusRestoreTask implements Runnable {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final DelayedFocusTask parent;

    public FocusRestoreTask(DelayedFocusTask task) {
        this.parent = task;
    }

    public long constantLong(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long constantLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The child's focus is cleared before the container asks for focus. Both calls look the
        // views up again through the activity's static accessors rather than keeping them.
        PTalosFullScreenViewControllerActivity.getContainerLayout(this.parent.owner.host).
                clearChildFocus(PTalosFullScreenViewControllerActivity.getFocusView(this.parent.owner.host));
        PTalosFullScreenViewControllerActivity.getContainerLayout(this.parent.owner.host).requestFocus();
    }
}
