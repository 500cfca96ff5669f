/*
 * Base Runnable for work against an ew5 host. The constructor captures start and end values from
 * the host's rj0 (host.b), and run() calls doWork() unless ew5.g(host) is true.
 */
package unnamed;

import android.os.RemoteException;

public abstract class ExecutionTask implements Runnable {
    public final ew5 host;
    public final long startMillis;
    public final long endMillis;
    public final boolean forced;

    public ExecutionTask(ew5 host, boolean forced) {
        this.host = host;
        this.startMillis = ((rj0) host.b).a();
        this.endMillis = ((rj0) host.b).b();
        this.forced = forced;
    }

    public abstract void doWork() throws RemoteException;

    public void onFinished() {
    }

    @Override
    public final void run() {
        // A successful doWork returns early and skips onFinished. A failure is passed to ew5.B
        // along with forced, and then onFinished runs. If ew5.g reports true, onFinished runs
        // without doWork.
        if (!ew5.g(this.host)) {
            try {
                doWork();
                return;
            } catch (Exception exception) {
                ew5.B(this.host, exception, false, this.forced);
            }
        }
        onFinished();
        return;
    }
}
