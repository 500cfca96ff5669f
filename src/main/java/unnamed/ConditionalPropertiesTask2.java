/*
 * Asks the remote measurement service, when connected, for the entries matching origin and
 * expression for target, converts them to Bundles and hands that list to receiver. The finally
 * block delivers to receiver on every exit. A missing connection or a RemoteException therefore
 * yields the empty list instead of no reply, and any other exception propagates only after that
 * delivery.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesTask2 implements Runnable {
    public final BundleReceiver receiver;
    public final MeasurementService service;

    public final String origin;

    public final String expression;
    public final ActionTarget target;

    public ConditionalPropertiesTask2(MeasurementService measurementService, String str, String str2, ActionTarget actionTarget, BundleReceiver bundleReceiver) {
        this.service = measurementService;
        this.origin = str;
        this.expression = str2;
        this.target = actionTarget;
        this.receiver = bundleReceiver;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            SyncRemoteService remoteService = MeasurementService.getRemoteService(this.service);
            if (remoteService == null) {
                this.service.runtime.getLogger().error().log("Failed to get conditional properties; not connected to service", this.origin, this.expression);
                // Returning here still runs the finally block, so the receiver gets the empty list
                // created above.
                return;
            }
            Preconditions.checkNotNull(this.target);
            arrayList = MeasurementUtils.toBundles(remoteService.queryList(this.origin, this.expression, this.target));
            // Reached only after the query succeeded; both failure paths skip this call.
            MeasurementService.onServiceUsed(this.service);
        } catch (RemoteException e) {
            this.service.runtime.getLogger().error().log("Failed to get conditional properties; remote exception", this.origin, this.expression, e);
        } finally {
            // 无论成功与否都把结果回传给接收方
            this.service.runtime.getUtils().sendBundles(this.receiver, arrayList);
        }
    }
}
