/*
 * Singleton two-argument lambda. When (changed & 11) equals 2 and composer.t() is true, it calls
 * composer.B(); otherwise it runs an empty body bracketed by o80.Z and o80.Y, each guarded by
 * o80.O(). The generic invoke unboxes the int and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class c80$a extends Lambda implements Function2 {
    public static final c80$a INSTANCE = new c80$a();

    public c80$a() {
        super(2);
    }

    public final void invoke(m80 composer, int changed) {
        // changed & 11 keeps bits 0, 1 and 3. changed 2 gives 2 and can take the else branch,
        // while changed 3 gives 3 and always runs the body.
        if ((changed & 11) != 2 || !composer.t()) {
            if (o80.O()) {
                o80.Z(-1741544742, changed, -1, "androidx.compose.ui.layout.ComposableSingletons$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:424)");
            }

            if (o80.O()) {
                o80.Y();
            }

        } else {
            composer.B();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((m80) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
