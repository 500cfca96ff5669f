/*
 * Attaches an overscroll effect to a modifier chain by appending the effect's state holder through
 * then, after null checks on both arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OverscrollModifierKt {
    public static final ModifierChain overscroll(ModifierChain modifier, PointerDragHost overscrollEffect) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(overscrollEffect, "overscrollEffect");
        return modifier.then(overscrollEffect.getStateHolder());
    }
}
