/*
 * Stateless two-argument lambda with one shared instance a. The typed invoke returns early through
 * composer.B() when (i & 11) == 2 and composer.t() holds. Otherwise, while o80.O() is true, it
 * calls o80.Z with key 210148896 and then o80.Y, with nothing in between.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
// ComposableSingletons$AndroidDialog_androidKt
public final class o70$a extends Lambda implements Function2 {

    public static final o70$a a = new o70$a();

    public o70$a() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((m80) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m80 composer, int i) {
        // For example, i = 2 gives 2 & 11 = 2 and can return early, while i = 3 gives 3 and
        // cannot.
        if ((i & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (o80.O()) {
            o80.Z(210148896, i, -1, "androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt.lambda-1.<anonymous> (AndroidDialog.android.kt:215)");
        }
        if (o80.O()) {
            o80.Y();
        }
    }
}
