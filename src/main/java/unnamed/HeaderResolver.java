/*
 * Contract that returns a string-to-string header map for a given API URL.
 */
package unnamed;

import java.util.Map;

public interface   HeaderResolver {
    Map<String, String> resolveHeaders(String apiUrl);
}
