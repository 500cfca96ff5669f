/*
 * Mutable KeyedStore whose entries live in the inherited getValues() map. resolve reads by key and
 * set writes by key. Construction copies every entry of a starting store, which defaults to
 * KeyedStore.EmptyStore.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MutableExtras extends KeyedStore {

    public MutableExtras() {
        // Passing mask 1 makes the three-argument constructor pick the empty store, so the null
        // extras argument is never used.
        this(null, 1, null);
    }

    @Override
    public <T> T resolve(KeyedStore.Key2<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The stored value is cast to T unchecked, so a value of the wrong type only fails where
        // the caller uses it.
        return (T) getValues().get(key);
    }

    public final <T> void set(KeyedStore.Key2<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        getValues().put(key, t);
    }

    public MutableExtras(KeyedStore initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        getValues().putAll(initialExtras.getValues());
    }

    // default-argument constructor: bit 0 of mask means "use the empty store"
    public MutableExtras(KeyedStore extras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? KeyedStore.EmptyStore.INSTANCE : extras);
    }
}
