/*
 * A three-argument function shared through INSTANCE that unpacks a back-stack entry, a composer
 * and a number and hands them to render, which checks the entry for null and does nothing else.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaFunction extends Lambda implements TriFunction {
    public static final ComposableLambdaFunction INSTANCE = new ComposableLambdaFunction();

    public ComposableLambdaFunction() {
        // Arity 3 tells the Kotlin Lambda base how many arguments invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object backStackEntry, Object composer, Object num) {
        // The third argument arrives boxed; intValue accepts any Number, and a value that is not a
        // Number throws ClassCastException.
        render((BackStackEntry) backStackEntry, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void render(BackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
