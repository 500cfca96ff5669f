/*
 * Singleton one-argument function that ignores its bn4 argument; wm4.Text uses it as the default
 * onTextLayout.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreTextLayout extends Lambda implements Function1 {
    public static final IgnoreTextLayout INSTANCE = new IgnoreTextLayout();

    public IgnoreTextLayout() {
        super(1);
    }

    public final void invoke(bn4 it) {
        // Default layout callback: does nothing.
    }

    @Override
    public Object invoke(Object it) {
        invoke((bn4) it);
        return Unit.INSTANCE;
    }
}
