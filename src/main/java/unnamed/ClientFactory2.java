/*
 * Client builder for Key2.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends Key2.ClientBuilder {
    @Override
    public final Key2.ApiClient createClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ApiConnection.ConnectionListener connectionListener, ApiConnection.FailureListener failureListener) {
        // The generic options object is cast first, so options of any other type fail here with
        // ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        throw null;
    }
}
