/*
 * A singleton four-argument Kotlin lambda: apply unboxes the fourth argument to an int, calls
 * renderContent with typed arguments and returns Unit. renderContent rejects a null scope or
 * entry. While composition tracing is active, it brackets its work with a trace start event and a
 * trace end event, and each is guarded by its own tracing check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NavigatorLambda extends Lambda implements QuadFunction {
    public static final NavigatorLambda INSTANCE = new NavigatorLambda();

    public NavigatorLambda() {
        // Arity 4 matches the four parameters of apply.
        super(4);
    }

    @Override
    public Object apply(Object scope, Object entry, Object composer, Object changed) {
        renderContent((AnimatedVisibilityScope) scope, (BackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(AnimatedVisibilityScope $receiver, BackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2143581737, i, -1, "com.google.accompanist.navigation.animation.ComposableSingletons$AnimatedComposeNavigatorKt.lambda-1.<anonymous> (AnimatedComposeNavigator.kt:56)");
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }
}
