/*
 * Returns the modifier unchanged when alpha is exactly 1, otherwise wraps it in a graphics layer
 * carrying that alpha.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public final class GraphicsUtilsKt {

    public static final ModifierChain withAlpha(ModifierChain modifier, float alpha) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        ModifierChain result;
        // Only an exact 1.0 skips the layer; 0.999 still adds one.
        if (alpha == 1.0F) {
            result = modifier;
        } else {
            result = GraphicsLayerModifierKt.c(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, null, 0L, 0L, 0, 126971, null);
        }

        return result;
    }
}
