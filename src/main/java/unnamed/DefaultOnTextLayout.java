/*
 * Supplies a shared one-argument callback for text layout results that does nothing. invoke casts
 * its argument to TextLayoutInfo, checks it and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DefaultOnTextLayout extends Lambda implements Function1 {
    public static final DefaultOnTextLayout INSTANCE = new DefaultOnTextLayout();

    public DefaultOnTextLayout() {
        super(1);
    }

    public final void onLayout(TextLayoutInfo it) {
        // The only effect is that a null argument throws here, so callers must still pass a
        // result.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onLayout((TextLayoutInfo) p1);
        return Unit.a;
    }
}
