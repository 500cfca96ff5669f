/*
 * Brings a LifecycleCallback up to its host's current state. It calls f with the Bundle saved
 * under bundleKey when the state is above 0, then calls j, h, k and g in that order once the state
 * has reached 2, 3, 4 and 5.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleStateRunnable implements Runnable {

    public final CallbackHost owner;
    public final LifecycleCallback callback;
    public final String bundleKey;

    public LifecycleStateRunnable(CallbackHost owner, LifecycleCallback callback, String bundleKey) {
        this.owner = owner;
        this.callback = callback;
        this.bundleKey = bundleKey;
    }

    @Override
    public final void run() {
        CallbackHost owner = this.owner;
        int state = CallbackHost.stateOf(owner);
        LifecycleCallback callback = this.callback;
        if (state > 0) {
            // The Bundle passed to f is null when the host has no saved state or no Bundle under
            // the key.
            Bundle bundle = CallbackHost.savedStateOf(owner) != null
                    ? CallbackHost.savedStateOf(owner).getBundle(this.bundleKey) : null;
            callback.f(bundle);
        }
        // State is read again before each step, so a state change made by an earlier callback
        // decides whether the later ones run.
        if (CallbackHost.stateOf(owner) >= 2) {
            callback.j();
        }
        if (CallbackHost.stateOf(owner) >= 3) {
            callback.h();
        }
        if (CallbackHost.stateOf(owner) >= 4) {
            callback.k();
        }
        if (CallbackHost.stateOf(owner) >= 5) {
            callback.g();
        }
    }
}
