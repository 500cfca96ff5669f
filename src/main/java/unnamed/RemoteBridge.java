/*
 * Wraps a BridgeDelegate and passes bundle, count, value, callback and enable operations through
 * with the same arguments. Results from the delegate are returned unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to a {@link BridgeDelegate}.
 */
public final class RemoteBridge {

    /**
     * Set once at construction and used by every method, so a null delegate fails on the first
     * call.
     */
    public final BridgeDelegate delegate;

    public RemoteBridge(BridgeDelegate delegate) {
        this.delegate = delegate;
    }

    public void sendBundle(String tag, String action, Bundle b) {
        delegate.sendBundle(tag, action, b);
    }

    public List<Bundle> queryBundles(String key, String tag) {
        return delegate.queryBundles(key, tag);
    }

    public int getCount(String tag) {
        return delegate.getCount(tag);
    }

    public Map<String, Object> fetchValues(String key, String tag, boolean b) {
        return delegate.fetchValues(key, tag, b);
    }

    public void updateBundle(String tag, String key, Bundle bundle) {
        delegate.updateBundle(tag, key, bundle);
    }

    public void registerCallback(Callback callback) {
        this.delegate.registerCallback(callback);
    }

    public void notifyBundle(Bundle bundle) {
        delegate.notifyBundle(bundle);
    }

    /**
     * Always passes true as the fourth argument, so callers of this bridge cannot choose that
     * flag.
     */
    public void putValue(String tag, String key, Object object) {
        delegate.putValue(tag, key, object, true);
    }

    public final void setEnabled(boolean z) {
        delegate.setEnabled(z);
    }

    /**
     * Adds nothing to BaseCallback; it names the type that registerCallback accepts.
     */
    public interface Callback extends BaseCallback {

    }
}
