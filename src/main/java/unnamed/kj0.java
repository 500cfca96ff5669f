/*
 * Generic jj0 that holds a non-null c51. a only checks its converter for null, ignores it, and
 * returns a new z25 over the held c51.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class kj0<T> implements jj0<T> {
    public final c51 a;

    public kj0(c51 floatDecaySpec) {
        Intrinsics.checkNotNullParameter(floatDecaySpec, "floatDecaySpec");
        a = floatDecaySpec;
    }

    @Override
    public <V extends ie> t25<V> a(st4<T, V> typeConverter) {
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        return new z25<>(a);
    }
}
