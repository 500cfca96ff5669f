/*
 * Task that passes an activity-created event to the measurement service. doWork copies only the
 * screen-service entry out of the saved state and hands that copy, the wrapped activity and the
 * task's endMillis to onActivityCreated. The constructor passes true to ExecutionTask along with
 * the owner's host.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ScreenBundleDispatcher extends ExecutionTask {
    public final MeasurementClient owner;

    public final Bundle savedState;

    public final Activity activity;

    public ScreenBundleDispatcher(final MeasurementClient owner, final Bundle savedState, final Activity activity){
        super(owner.host, true);
        this.owner = owner;
        this.savedState = savedState;
        this.activity = activity;
    }


    @Override
    public final void doWork() throws RemoteException {
        Bundle bundle;
        // A null saved state stays null, while a non-null one always gives a bundle, which is
        // empty when the key is missing or its value is not a Bundle.
        if (this.savedState != null) {
            Bundle bundle2 = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle2.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
            bundle = bundle2;
        } else {
            bundle = null;
        }
        // The service looked up for the owner's host goes through ArgumentValidator.checkNotNull
        // before onActivityCreated is called on it.
        ArgumentValidator.checkNotNull(MeasurementBridge.getService(this.owner.host)).onActivityCreated(ObjectWrapping.wrap(this.activity), bundle, this.endMillis);
    }
}
