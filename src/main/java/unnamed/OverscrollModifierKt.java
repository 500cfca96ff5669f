package unnamed;

public final class OverscrollModifierKt {
    public static final ModifierChain overscroll(ModifierChain modifier, PointerDragHost overscrollEffect) {
        us1.h(modifier, "<this>");
        us1.h(overscrollEffect, "overscrollEffect");
        return modifier.then(overscrollEffect.getStateHolder());
    }
}
