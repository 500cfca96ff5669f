/*
 * Resolves a key to a String inside one namespace of a KeyValueStore.
 */
package unnamed;

import java.util.Map;

public final class StoreKeyResolver implements Resolver {

    public final String namespace;
    public final KeyValueStore store;

    public StoreKeyResolver(KeyValueStore store, String namespace) {
        this.store = store;
        this.namespace = namespace;
    }

    public final String lookup(String key) {
        Map namespaceData = (Map) KeyValueStore.getEntries(store).get(namespace);
        // Returns null when the namespace has no map or the map lacks the key. A key that is
        // present but mapped to null also yields null.
        if (namespaceData != null && namespaceData.containsKey(key)) {
            return (String) namespaceData.get(key);
        } else {
            return null;
        }
    }
}
