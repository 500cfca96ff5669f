/*
 * Pairs a ConnectionResult with an int error code in an immutable value object. The constructor
 * passes the result to ArgumentValidator.checkNotNull before storing it, and the two getters
 * return the stored fields unchanged.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {

    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        ArgumentValidator.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
