/*
 * Holds one shared DefaultedValueProvider for ColorSpaces2, created by
 * CompositionLocalsKt.createLocal with TimeSourceLambda.instance passed in.
 */
package unnamed;

public final class DefaultValues {
    public static final DefaultedValueProvider<ColorSpaces2> defaultValue = CompositionLocalsKt.createLocal(null, TimeSourceLambda.instance, 1, null);

    public static final DefaultedValueProvider<ColorSpaces2> getDefaultValue() {
        return defaultValue;
    }
}
