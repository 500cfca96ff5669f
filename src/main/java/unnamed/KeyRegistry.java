/*
 * Holds one shared, insertion-ordered set of string entries; the getter returns that same set
 * instance.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeyRegistry {
    public static final LinkedHashSet entries = new LinkedHashSet<>();

    public static final Set<String> getEntries() {
        return entries;
    }
}
