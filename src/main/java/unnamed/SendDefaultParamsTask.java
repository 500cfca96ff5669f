/*
 * Sends a bundle of default event parameters, together with an action target, to the measurement
 * service's remote service. A missing remote service and a RemoteException are both reported with
 * the same message through different channels, and in either case the task ends there.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SendDefaultParamsTask implements Runnable {
    public final MeasurementService service;
    public final ActionTarget target;
    public final Bundle params;

    public SendDefaultParamsTask(MeasurementService measurementService, ActionTarget actionTarget, Bundle bundle) {
        this.service = measurementService;
        this.target = actionTarget;
        this.params = bundle;
    }

    @Override
    public final void run() {
        ActionTarget actionTarget = this.target;
        SyncRemoteService remoteService = MeasurementService.getRemoteService(this.service);
        if (remoteService == null) {
            CommonUtils.sendToRouter(this.service.host, "Failed to send default event parameters to service");
            return;
        }
        try {
            // Only RemoteException is caught here; anything else thrown by the check or the send
            // leaves run.
            ArgumentValidator.checkNotNull(actionTarget);
            remoteService.sendBundle(this.params, actionTarget);
        } catch (RemoteException e) {
            this.service.host.getMonitor().error().log("Failed to send default event parameters to service", e);
        }
    }
}
