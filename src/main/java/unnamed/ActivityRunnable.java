/*
 * Holds an activity and a numeric action so that a single Runnable can run one of two static
 * routines on that activity later.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int action;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int i) {
        this.action = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ComponentActivity componentActivity = this.activity;
        // Only action 0 selects the first call. Every other value, including negatives, falls
        // through to the second.
        switch (i) {
            case 0:
                ComponentActivity.V1(componentActivity);
                return;
            default:
                ComponentActivity.i.b(componentActivity);
                return;
        }
    }
}
