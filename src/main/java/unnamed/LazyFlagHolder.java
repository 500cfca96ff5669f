/*
 * Provides a static Compose composition local of Boolean whose default comes from FalseSupplier,
 * reachable through the field or its getter.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LazyFlagHolder {

    public static final ProvidableCompositionLocal<Boolean> FLAG = CompositionLocalKt.staticCompositionLocalOf(FalseSupplier.INSTANCE);

    public static final ProvidableCompositionLocal<Boolean> getFlag() {
        return FLAG;
    }
}
