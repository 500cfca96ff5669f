/*
 * Keeps one shared LazyValue of DefaultValue, built by LazyFactory from NullSupplier, whose
 * supplier returns null.
 */
package unnamed;

public final class DefaultValueHolder {
    public static final LazyValue<DefaultValue> lazyDefault = LazyFactory.create(NullSupplier.INSTANCE);

    public static final LazyValue<DefaultValue> getLazyDefault(){
        return lazyDefault;
    }
}
