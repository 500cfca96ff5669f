/*
 * Turns a finished ConfigRequest into its Bundle result. When the request failed, it logs the
 * error under the "Rpc" tag and throws an IOException with the message SERVICE_NOT_AVAILABLE,
 * wrapping the request's exception.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResponseConverter implements ResponseConverter {
    public static final BundleResponseConverter BUNDLE_CONVERTER = new BundleResponseConverter();

    private BundleResponseConverter() {
    }

    @Override
    public final Object convert(ConfigRequest task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("Rpc", 3)) {
            String error = String.valueOf(task.getException());
            int length = error.length();
            StringBuilder message = new StringBuilder(length + 22);
            message.append("Error making request: ");
            message.append(error);
            Log.d("Rpc", message.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
