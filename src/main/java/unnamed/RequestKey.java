/*
 * Pairs a fixed string key with a params map; params stays null when the one-argument constructor
 * is used, and it remains reassignable.
 */
package unnamed;

import java.util.Map;

public final class RequestKey {
    public final String key;
    public Map params;

    public final String getKey() {
        return this.key;
    }

    public final Map getParams() {
        return this.params;
    }

    public RequestKey(String key) {
        this.key = key;
    }

    public RequestKey(String key, Map params) {
        this.key = key;
        this.params = params;
    }
}
