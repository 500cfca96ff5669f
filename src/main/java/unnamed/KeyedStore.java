/*
 * Abstract store of values keyed by typed Key2 objects in an insertion-ordered LinkedHashMap, with
 * lookup left to resolve in subclasses; EmptyStore is a singleton whose resolve returns null for
 * every key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyedStore {
    
    public final LinkedHashMap values = new LinkedHashMap();

    
    /**
     * Returns the field's map itself, so callers' changes go straight into this store.
     */
    public final Map<Key2<?>, Object> getValues() {
        return this.values;
    }

    
    public abstract <T> T resolve(Key2<T> key2);

    public static interface Key2<T> {
    }

    
    public static final class EmptyStore
    extends KeyedStore {
        public static final EmptyStore INSTANCE = new EmptyStore();

        private EmptyStore() {
        }

        @Override
        public <T> T resolve(Key2<T> key2) {
            return null;
        }
    }

}
