/*
 * Implements HeaderResolver by returning a new, empty map for every href.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EmptyHeaderProvider implements HeaderResolver {
    @Override
    public Map<String, String> resolveHeaders(String dataHref) {
        return new HashMap<>();
    }
}
