package unnamed;

/**
 * Each call returns a new z25 built from the stored spec. typeConverter does not affect the
 * result.
 */
public final class kj0<T> implements jj0<T> {
    public final c51 a;

    public kj0(c51 floatDecaySpec) {
        us1.h(floatDecaySpec, "floatDecaySpec");
        a = floatDecaySpec;
    }

    @Override
    public <V extends ie> t25<V> a(st4<T, V> typeConverter) {
        us1.h(typeConverter, "typeConverter");
        return new z25<>(a);
    }
}
