/*
 * Singleton no-argument function that returns insets of zero on all four sides, supplying the
 * default for the zero-insets modifier-local key.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ZeroInsetsFactory extends Lambda<IntrinsicSizeModifier> implements Function0<IntrinsicSizeModifier> {
    public static final ZeroInsetsFactory INSTANCE = new ZeroInsetsFactory();

    public ZeroInsetsFactory() {
        super(0);
    }

    @Override
    public final IntrinsicSizeModifier invoke() {
        return InsetsValues.of(0, 0, 0, 0);
    }
}
