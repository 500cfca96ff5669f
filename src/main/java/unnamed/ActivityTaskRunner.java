/*
 * Wraps one of several static actions on an ICGameLivePKRoomPluginActivity as a Runnable, so the
 * activity can be handed to anything that runs Runnables. Both fields are fixed at construction,
 * and run only reads them to call the matching static method with the stored activity.
 */
package unnamed;

import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;

public final class ActivityTaskRunner implements Runnable {

    public final int index;

    public final ICGameLivePKRoomPluginActivity activity;

    public ActivityTaskRunner(ICGameLivePKRoomPluginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // The index selects which of the activity's deferred actions runs.
    @Override
    public final void run() {
        // Indices 0 to 6 each pick their own method. Every other value, negatives included, falls
        // through to peekHintText, so an out-of-range index still runs an action.
        switch (this.index) {
            case 0:
                ICGameLivePKRoomPluginActivity.setupContent(this.activity);
                return;
            case 1:
                ICGameLivePKRoomPluginActivity.onAdapterItemLongClick(this.activity);
                return;
            case 2:
                ICGameLivePKRoomPluginActivity.onBindVisitHeader(this.activity);
                return;
            case 3:
                ICGameLivePKRoomPluginActivity.peekActionLayout(this.activity);
                return;
            case 4:
                ICGameLivePKRoomPluginActivity.bindTopTitle(this.activity);
                return;
            case 5:
                ICGameLivePKRoomPluginActivity.bindHeaderView(this.activity);
                return;
            case 6:
                ICGameLivePKRoomPluginActivity.runPendingTask(this.activity);
                return;
            default:
                ICGameLivePKRoomPluginActivity.peekHintText(this.activity);
                return;
        }
    }
}
