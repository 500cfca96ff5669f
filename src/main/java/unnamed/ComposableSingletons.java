/*
 * Holds one shared composable lambda, created once during class initialization around
 * NavigatorLambda.INSTANCE and exposed with its four-argument function type through getComposable.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableLambda composableLambda;
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    static {
        // NavigatorLambda passes this same key when it starts its trace event.
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-2143581737, false, NavigatorLambda.INSTANCE);
    }

    public final QuadFunction<AnimatedVisibilityScope, BackStackEntry, Composer, Integer, Unit> getComposable() {
        return (QuadFunction<AnimatedVisibilityScope, BackStackEntry, Composer, Integer, Unit>) (QuadFunction) composableLambda;
    }
}
