package unnamed;

import java.util.HashMap;

/**
 * Last link of a request-map chain: signs the request by putting the session token under the
 * given key.
 */
public final class RequestSigner {
    private RequestSigner() {
    }

    public static void addSignature(HashMap map, String key) {
        FormatHelper.putTokenAndGet(map, key, "");
    }
}
