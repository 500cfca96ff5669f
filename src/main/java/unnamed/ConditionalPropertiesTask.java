/*
 * Runnable that fetches a list of conditional properties from a remote measurement service and
 * passes it to a thread waiting on a shared AtomicReference. While holding the reference's lock,
 * it stores either the service's answer or an empty list when there is no connection or a
 * RemoteException occurs. It then notifies the reference in a finally block, so the waiter is
 * woken however the call ends.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {

    public final AtomicReference resultReference;

    public final String queryOrigin;

    public final String packageName;

    public final ActionTarget actionTarget;

    public final MeasurementService service;


    public ConditionalPropertiesTask(

            MeasurementService service,

            AtomicReference resultReference,

            String extra,


            String packageName,
            String queryOrigin,

            ActionTarget actionTarget) {
        this.service = service;
        this.resultReference = resultReference;

        this.packageName = packageName;

        this.queryOrigin = queryOrigin;

        this.actionTarget = actionTarget;
    }


    @Override
    public final void run() {
        // Locking the reference is required: notify may only be called by a thread that owns the
        // monitor. Holding the lock also makes the stored result visible to the waiter before it
        // wakes.
        synchronized (this.resultReference) {
            try {
                AppService appService = MeasurementService.getRemoteService(this.service);
                if (appService != null) {

                    if (!TextUtils.isEmpty(null)) {

                        this.resultReference.set(appService.listByKey(null, this.packageName,

                                this.queryOrigin));
                    } else {

                        // actionTarget is checked before the query that receives it.
                        ArgumentValidator.requireNonNull(this.actionTarget);

                        this.resultReference.set(appService.queryList(this.packageName,

                                this.queryOrigin, this.actionTarget));
                    }

                    // The service is told the query has completed only on this success path; the
                    // two failure paths below skip it.
                    MeasurementService.onQueryComplete(this.service);
                    return;
                }
                // With no remote service, a warning is logged and an empty list is stored, so the
                // waiter gets a list rather than a leftover value.
                this.service.app.getLogger().warn().log("(legacy) Failed to get conditional properties; not connected to service", null, this.packageName, this.queryOrigin);
                this.resultReference.set(Collections.emptyList());

            } catch (RemoteException remoteException) {
                // A RemoteException also gives an empty list. Other exceptions propagate, but the
                // finally block still notifies.
                this.service.app.getLogger().warn().log("(legacy) Failed to get conditional properties; remote exception", null, this.packageName, remoteException);
                this.resultReference.set(Collections.emptyList());

            } finally {
                // Wakes the thread waiting on the reference for the result
                this.resultReference.notify();
            }
        }
    }
}
