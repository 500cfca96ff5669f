/*
 * Result callback that holds its ServiceOwner only weakly, so a pending result does not keep the
 * owner alive. onResult drops the result when the owner is gone, otherwise posts a DispatchTask
 * carrying this callback, the owner and the result to the owner's service.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakResultCallback extends FallbackBaseView {

    public final WeakReference<ServiceOwner> ownerRef;

    public WeakResultCallback(ServiceOwner owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void onResult(ConnectionResultParcel result) {
        ServiceOwner owner = ownerRef.get();
        // The owner may have been garbage collected before the result arrived; the result is then
        // dropped.
        if (owner == null) return;

        ServiceOwner.getService(owner).dispatch(new DispatchTask(this, owner, owner, result));
    }
}
