/*
 * Holds one shared composable lambda, created once at class load around the no-op
 * EmptyContentLambda, and hands it out typed as a three-argument content function.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaCache {

    public static final ComposeLambdaCache INSTANCE = new ComposeLambdaCache();

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1621820099, false, EmptyContentLambda.INSTANCE);

    public final Function3<ContentScope, Composer, Integer, Unit> getLambda() {
        return (Function3) composableLambda;
    }
}
