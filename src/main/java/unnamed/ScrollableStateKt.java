/*
 * Builds scroll states from a function that consumes a scroll delta. The composable variant keeps
 * one state across recompositions while still calling the most recent function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class ScrollableStateKt {
    /**
     * Rejects null and returns a new state on every call; nothing is remembered.
     */
    public static final ScrollableState a(Function1<? super Float, Float> consumeScrollDelta) {
        Intrinsics.checkNotNullParameter(consumeScrollDelta, "consumeScrollDelta");
        return new ScrollableStateImpl(consumeScrollDelta);
    }

    public static final ScrollableState rememberScrollableState(Function1<? super Float, Float> consumeScrollDelta, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(consumeScrollDelta, "consumeScrollDelta");
        $composer.e(-180460798);
        if (ComposerTracing.isEnabled()) {
            ComposerTracing.traceEventStart(-180460798, $changed, -1, "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:143)");
        }

        // stateRef is the holder that the cached state reads on each delta.
        ObservedValue stateRef = DeltaStateFactory.remember(consumeScrollDelta, $composer, $changed & 14);
        $composer.e(-492369756);
        Object remembered = $composer.f();
        // A state is built and stored with H only when f returns the same object as
        // Composer.Companion.a(); otherwise the stored state is reused.
        if (remembered == Composer.Companion.a()) {
            // Always delegates to the latest lambda held in stateRef.
            remembered = a(delta -> ((Function1<? super Float, Float>) stateRef.getValue()).invoke(delta));
            $composer.H(remembered);
        }

        $composer.L();
        ScrollableState state = (ScrollableState) remembered;
        if (ComposerTracing.isEnabled()) {
            ComposerTracing.traceEventEnd();
        }

        // Each L closes one of the two earlier e calls, in reverse order.
        $composer.L();
        return state;
    }

}
