/*
 * Builds the API client by casting the untyped options to ApiOptions.Options and passing them,
 * with the remaining arguments unchanged, to a new ClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends Key2.Builder {
    @Override
    public final Key2.Client createClient(
        Context context,
        Looper looper,
        n10 clientSettings,
        Object optionsObj,
        ConnectionHelper.Callback connectionCallbacks,
        ConnectionHelper.FailedListener onConnectionFailedListener) {

        // A value of another type throws ClassCastException here, while null passes the cast.
        ApiOptions.Options options = (ApiOptions.Options) optionsObj;

        return new ClientImpl(
            context,
            looper,
            clientSettings,
            options,
            connectionCallbacks,
            onConnectionFailedListener);
    }
}
