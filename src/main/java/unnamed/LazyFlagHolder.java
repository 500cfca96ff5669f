/*
 * Shares one Boolean provider built by createLazyState, with FalseSupplier supplying its false
 * default.
 */
package unnamed;

public final class LazyFlagHolder {

    public static final DefaultedValueProvider<Boolean> FLAG = CompositionLocalsKt.createLazyState(FalseSupplier.INSTANCE);

    public static final DefaultedValueProvider<Boolean> getFlag() {
        return FLAG;
    }
}
