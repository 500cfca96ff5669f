/*
 * Fetches an app instance id for a request and publishes it through a shared AtomicReference,
 * holding that reference's monitor for the whole run and notifying it at the end so a thread
 * waiting on it can continue. If the F().q().j check for ANALYTICS_STORAGE fails, the id is
 * cleared in the reference and in two other places and nothing is fetched. A non-null fetched id
 * is copied to the same two places before y86.N runs.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceIdTask implements Runnable {
    public final y86 owner;
    public final ci6 request;
    public final AtomicReference instanceId;

    public InstanceIdTask(y86 owner, AtomicReference instanceId, ci6 request) {
        this.owner = owner;
        this.instanceId = instanceId;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The notify in the finally block is legal only because it runs inside this synchronized
        // block; outside it, notify would throw IllegalMonitorStateException.
        synchronized (this.instanceId) {
            try {
                if (!this.owner.a.F().q().j(s26.ANALYTICS_STORAGE)) {
                    this.owner.a.d().x().a("Analytics storage consent denied; will not get app instance id");
                    this.owner.a.I().C(null);
                    this.owner.a.F().g.b(null);
                    this.instanceId.set(null);
                    return;
                }
                lw5 service = y86.H(this.owner);
                // With no service the reference keeps whatever value it held before this run.
                if (service == null) {
                    this.owner.a.d().r().a("Failed to get app instance id");
                    return;
                }
                yc3.m(this.request);
                this.instanceId.set(service.k(this.request));
                String str = (String) this.instanceId.get();
                if (str != null) {
                    this.owner.a.I().C(str);
                    this.owner.a.F().g.b(str);
                }
                y86.N(this.owner);
            } catch (RemoteException e) {
                this.owner.a.d().r().b("Failed to get app instance id", e);
            } finally {
                // Wake up the thread waiting on the reference in every case
                this.instanceId.notify();
            }
        }
    }
}
