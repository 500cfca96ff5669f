/*
 * A singleton three-argument function that renders nothing: the boxed invoke forwards to the empty
 * primitive overload and then returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class EmptyContentLambda extends Lambda implements Function3<ContentScope, Composer, Integer, Unit> {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public EmptyContentLambda() {
        super(3);
    }

    /**
     * num must be non-null, since unboxing a null Integer throws NullPointerException.
     */
    @Override
    public Unit invoke(ContentScope scope, Composer composer, Integer num) {
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ContentScope it, Composer composer, int i) {
        // Renders no content.
    }
}
