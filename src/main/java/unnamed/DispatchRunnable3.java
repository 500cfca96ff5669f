/*
 * Runnable that forwards to one of two static DispatchHost methods, chosen by code. A code of 0
 * runs runPrimary on target, and any other value, such as 1 or -1, runs runSecondary.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int code;
    public final DispatchHost target;

    public DispatchRunnable3(DispatchHost target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                DispatchHost.runPrimary(this.target);
                return;
            default:
                DispatchHost.runSecondary(this.target);
                return;
        }
    }
}
