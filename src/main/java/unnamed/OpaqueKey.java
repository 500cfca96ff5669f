/*
 * Wraps a non-null string key as a value object whose equality and hash follow the string, so
 * equal keys are interchangeable in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        // A null key throws here, which lets hashCode dereference key without a check.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpaqueKey)) return false;
        OpaqueKey that = (OpaqueKey) other;
        return Intrinsics.areEqual(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "OpaqueKey(key=" + this.key + ')';
    }
}
