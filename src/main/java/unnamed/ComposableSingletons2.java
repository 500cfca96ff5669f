/*
 * Builds one composable lambda around ComposableLambdaFunction.INSTANCE when the class loads, and
 * getLambda hands out that same object typed as a three-argument function.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, ComposableLambdaFunction.INSTANCE);

    public final TriFunction<BackStackEntry, Composer, Integer, Unit> getLambda() {
        return (TriFunction) composableLambda;
    }
}
