/*
 * A Runnable that asks the remote measurement service for the user properties matching scope,
 * filter and flag. It copies each returned entry into a Bundle under the entry's name and passes
 * the bundle to receiver through the host's utilities.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final MeasurementService service;
    public final String scope;
    public final String filter;
    public final ActionTarget target;
    public final boolean flag;
    public final BundleReceiver receiver;

    public UserPropertiesTask(MeasurementService measurementService, String scope, String filter, ActionTarget actionTarget, boolean flag, BundleReceiver bundleReceiver) {
        this.service = measurementService;
        this.scope = scope;
        this.filter = filter;
        this.target = actionTarget;
        this.flag = flag;
        this.receiver = bundleReceiver;
    }

    // The receiver always gets a bundle: the collected properties, or an empty one on failure.
    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            SyncRemoteService remote = MeasurementService.getRemote(this.service);
            if (remote == null) {
                // Returning here still runs the finally block, so the receiver gets the empty
                // bundle.
                this.service.host.getLogger().error().log("Failed to get user properties; not connected to service", this.scope, this.filter);
                return;
            }
            yc3.m(this.target);
            List list = remote.listByFlag(this.scope, this.filter, this.flag, this.target);
            // Entries go into a separate bundle that replaces the original only after the call
            // succeeds. If listByFlag throws, bundle stays the empty one created at the start.
            Bundle bundle2 = new Bundle();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProfileInfo propertyInfo = (ProfileInfo) it.next();
                    // A string value wins over a long, and a long wins over a double. An entry
                    // with all three null is left out. A repeated name overwrites the earlier
                    // value.
                    String str = propertyInfo.stringValue;
                    if (str != null) {
                        bundle2.putString(propertyInfo.name, str);
                    } else {
                        Long l = propertyInfo.longValue;
                        if (l != null) {
                            bundle2.putLong(propertyInfo.name, l.longValue());
                        } else {
                            Double dObj = propertyInfo.doubleValue;
                            if (dObj != null) {
                                bundle2.putDouble(propertyInfo.name, dObj.doubleValue());
                            }
                        }
                    }
                }
            }
            bundle = bundle2;
            // Reached only on success; the not-connected path and the exception path both skip it.
            MeasurementService.onRemoteCallDone(this.service);
        } catch (RemoteException e) {
            // Only RemoteException is caught. Any other exception still gets the send in finally
            // and then propagates out of run.
            this.service.host.getLogger().error().log("Failed to get user properties; remote exception", this.scope, e);
        } finally {
            this.service.host.getUtils().sendBundle(this.receiver, bundle);
        }
    }
}
