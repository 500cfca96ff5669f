/*
 * Runs one attempt to deliver an app-launch event to the measurement service. If no service is
 * available, it reports the discard through the runtime's router. Otherwise it starts the service
 * with the event, resets the runtime store, sends the data and runs the after-send step. A
 * RemoteException is logged.
 */
package unnamed;

import android.os.RemoteException;

public final class AppLaunchTask implements Runnable {
    public final MeasurementService owner;
    public final ActionTarget event;

    public AppLaunchTask(MeasurementService owner, ActionTarget event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        ActionTarget event = this.event;
        MeasurementService owner = this.owner;
        SyncRemoteService service = MeasurementService.getService(owner);
        if (service == null) {
            CommonUtils.sendToRouter(owner.runtime, "Discarding data. Failed to send app launch");
        } else {
            try {
                ArgumentValidator.checkNotNull(event);
                service.start(event);
                // The store reset sits between start and sendData, so a RemoteException thrown by
                // start skips both the reset and the send.
                owner.runtime.getStore().reset();
                owner.sendData(service, null, event);
                MeasurementService.afterSend(owner);
            } catch (RemoteException e) {
                owner.runtime.getLog().error().log("Failed to send app launch to the service", e);
            }

        }
    }
}
