/*
 * Forwards connection events to a pd5 instance, taking the lock returned by pd5.r around each one
 * so its updates do not interleave. On success it stores the bundle, records RESULT_SUCCESS and
 * calls x. On failure it records the result and calls x. On suspension it picks between two paths.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks implements rf5 {
    public final pd5 connectionManager;

    @Override
    public final void onConnected(Bundle bundle) {
        pd5.r(this.connectionManager).lock();

        try {
            pd5.w(this.connectionManager, bundle);
            pd5.s(this.connectionManager, ConnectionResult.RESULT_SUCCESS);
            pd5.x(this.connectionManager);
        } finally {
            pd5.r(this.connectionManager).unlock();
        }

    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        pd5.r(this.connectionManager).lock();

        try {
            // When y is false and n exists with Z() true, u is set true, the cause goes to q's f,
            // and v is skipped.
            if (!pd5.y(this.connectionManager) && pd5.n(this.connectionManager) != null && pd5.n(this.connectionManager).Z()) {
                pd5.u(this.connectionManager, true);
                pd5.q(this.connectionManager).f(cause);
                return;
            }

            // Otherwise u is set false and both cause and flag go to v.
            pd5.u(this.connectionManager, false);
            pd5.v(this.connectionManager, cause, flag);
        } finally {
            pd5.r(this.connectionManager).unlock();
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        pd5.r(this.connectionManager).lock();

        try {
            pd5.s(this.connectionManager, result);
            pd5.x(this.connectionManager);
        } finally {
            pd5.r(this.connectionManager).unlock();
        }

    }

    /**
     * Only the manager is kept; the second argument is not stored.
     */
    public ConnectionCallbacks(pd5 connectionManager, dj5 marker) {
        this.connectionManager = connectionManager;
    }
}
