/*
 * Wraps a listener for a GmsClientBase and hands it to the subclass's deliverResult. deliver then
 * marks the proxy delivered and unregisters it, which nulls the listener and removes the proxy
 * from the client's shared proxy collection.
 */
package unnamed;

import android.util.Log;

public abstract class CallbackProxy {
  public boolean delivered;
  public final GmsClientBase client;
  public Object listener;

  public CallbackProxy(GmsClientBase client, Object listener) {
    this.client = client;
    this.listener = listener;
    this.delivered = false;
  }

  public final void deliver() {
    Object tmp;
    // The listener is read under the lock but delivered outside it. A repeat call only logs a
    // warning, and after unregister the null listener is skipped.
    synchronized (this) {
      tmp = this.listener;
      if (this.delivered) {
        Log.w("GmsClient", "Callback proxy " + this.toString() + " being reused. This is not safe.");
      }
    }
    if (tmp != null) {
      this.deliverResult(tmp);
    }
    synchronized (this) {
      this.delivered = true;
    }
    this.unregister();
  }

  public abstract void deliverResult(Object obj);

  public abstract void onRelease();

  public final void clearCallback() {
    synchronized (this) {
      this.listener = null;
    }
  }

  public final void unregister() {
    this.clearCallback();
    synchronized (GmsClientBase.getCallbackProxies(this.client)) {
      GmsClientBase.getCallbackProxies(this.client).remove(this);
    }
  }
}
