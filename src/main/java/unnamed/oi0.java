/*
 * Abstract base over Key and Value with two nested classes: b validates and holds a load key, and
 * a is a value type whose equals matches any other instance of a.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public abstract class oi0<Key, Value> {

    public static final class b<K> {
        public final K a;

        public b(hb2 type, K key, int loadSize, boolean placeholdersEnabled, int pageSize) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.a = key;
            // Only REFRESH may carry a null key; APPEND with a null key throws
            // IllegalArgumentException. The loadSize, placeholdersEnabled and pageSize arguments
            // are not stored.
            if (type != hb2.REFRESH && key == null) {
                throw new IllegalArgumentException("Key must be non-null for prepend/append");
            }
        }
    }

    public static final class a<Value> {
        static {
            new Companion(null);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }
        }

        @Override
        public boolean equals(Object o) {
            // Intrinsics.areEqual(null, null) is true, so this returns true for any a instance and
            // false for null or any other type.
            return (o instanceof a) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null);
        }
    }
}
