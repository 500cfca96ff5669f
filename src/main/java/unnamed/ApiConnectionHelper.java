/*
 * Declares a failure report for a ClientKey, with its ConnectionResult and reason, and a getter
 * for the set of client ids.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ApiConnectionHelper {

    public final void reportFailure(ClientKey client, ConnectionResult connectionResult, String why) {
        throw null;
    }

    public final Set getClientIds() {
        throw null;
    }

}
