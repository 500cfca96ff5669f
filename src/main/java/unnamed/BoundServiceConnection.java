/*
 * A ServiceConnection that starts a bind through the owner's gk6 helpers and tracks progress in a
 * small state code. It forwards connect and disconnect callbacks to every registered client
 * connection. A successful bind posts a delayed message (what 1, object callback) on the handler
 * from gk6.i. Connecting, disconnecting or unbinding removes that message, so it only fires if
 * none of these happens before the delay.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection
implements ServiceConnection,
lk6 {
    /**
     * Maps each key passed to addConnection to the connection that receives the forwarded
     * callbacks. hasConnection looks up keys, while the callbacks iterate values.
     */
    public final HashMap connections;
    public boolean connected;
    /**
     * 2 before any bind and after a failure, unbind or disconnect. 3 while a bind is pending. 1
     * once onServiceConnected has run.
     */
    public int state;
    public ComponentName componentName;
    public IBinder binder;
    public final gk6 owner;
    public final mf6 callback;

    public BoundServiceConnection(gk6 owner, mf6 callback) {
        this.owner = owner;
        this.callback = callback;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addConnection(ServiceConnection conn, ServiceConnection conn2, String string) {
        this.connections.put(conn, conn2);
    }

    public final void bind(String service, Executor executor) {
        mf6 mf62 = this.callback;
        gk6 gk62 = this.owner;
        this.state = 3;
        // The current policy is saved first so the finally block restores it whether the bind
        // succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (s93.l()) {
            // Binding launches an intent that StrictMode would otherwise flag
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.connected = gk6.j(gk62).d(gk6.h(gk62), service, mf62.b(gk6.h(gk62)), this, 4225, executor);
            if (this.connected) {
                // The timeout message carries callback as its object, which is what the later
                // removeMessages(1, callback) calls match on.
                Message message = gk6.i(gk62).obtainMessage(1, mf62);
                gk6.i(gk62).sendMessageDelayed(message, gk6.g(gk62));
            } else {
                // A failed bind drops back to 2 and still releases the connection. An
                // IllegalArgumentException from that release is ignored so the failure path cannot
                // throw.
                this.state = 2;
                try {
                    gk6.j(gk62).c(gk6.h(gk62), this);
                }
                catch (IllegalArgumentException ignored) {
                }
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void removeConnection(ServiceConnection conn, String string) {
        this.connections.remove(conn);
    }

    public final void unbind(String string) {
        gk6 gk62 = this.owner;
        gk6.i(gk62).removeMessages(1, this.callback);
        gk6.j(gk62).c(gk6.h(gk62), this);
        this.connected = false;
        this.state = 2;
    }

    public final boolean hasConnection(ServiceConnection conn) {
        return this.connections.containsKey(conn);
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A binding that dies is handled exactly like a disconnect.
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // Holding the owner's lock makes the binder, name and state update a single step with
        // respect to other code that locks the same object.
        synchronized (gk6.k(this.owner)) {
            gk6.i(this.owner).removeMessages(1, this.callback);
            this.binder = service;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, service);
            }
            // The state becomes 1 only after every client has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (gk6.k(this.owner)) {
            gk6.i(this.owner).removeMessages(1, this.callback);
            this.binder = null;
            // The component name is kept on disconnect, and only the binder is cleared.
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
