/*
 * Creates state factories and runs a content block with provided values applied to a composer.
 * provideLocals keys the composer, applies the values, invokes the content and starts a group.
 * When a composition context exists, it also registers a Restart that calls provideLocals again
 * with a copy of the values and updated change bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CompositionLocalsKt {
    /**
     * A null policy or factory throws before the DynamicStateFactory is built; stateOfWithDefaults
     * can fill in the policy.
     */
    public static final <T> StateFactory<T> stateOf(EqualityPolicy<T> policy, FactoryFunction<? extends T> defaultFactory) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
        return new DynamicStateFactory<>(policy, defaultFactory);
    }

    public static final <T> StateFactory<T> createLazyState(FactoryFunction<? extends T> defaultFactory) {
        Intrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
        return new StaticStateFactory<>(defaultFactory);
    }

    public static final void provideLocals(final ProvidedLocal<?>[] values, final TwoArgFunction<? super ComposerHandle, ? super Integer, VoidResult> contentBlock, ComposerHandle composer, final int changed) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(contentBlock, "content");
        ComposerHandle composer1 = composer.withKey(-1390796515);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1390796515, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)");
        }
        composer1.applyChanges(values);
        // The content receives bits 4 to 6 of changed shifted down to bits 1 to 3, so changed 48
        // gives 6 and changed 22 gives 2.
        contentBlock.invoke(composer1, Integer.valueOf((changed >> 3) & 14));
        composer1.startGroup();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        RestartScope scope = composer1.getCompositionContext();
        if (scope != null) {
            // Re-runs this provider with the same arguments when the scope restarts
            final class Restart extends LambdaBase implements TwoArgFunction {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((ComposerHandle) obj, ((Number) obj2).intValue());
                    return VoidResult.INSTANCE;
                }

                public final void invoke(ComposerHandle composer2, int i) {
                    // The re-run gets a fresh copy of the captured array, and its changed value
                    // has bit 0 set before going through BitMathKt.interleaveBits.
                    ProvidedLocal<?>[] copy = Arrays.copyOf(values, values.length);
                    CompositionLocalsKt.provideLocals(copy, contentBlock, composer2, BitMathKt.interleaveBits(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Bit 0 of mask swaps in DeltaStateFactory.defaultPolicy(), so mask 1 or 3 replaces policy and
     * mask 0 or 2 keeps it; other bits and the last argument are ignored.
     */
    public static StateFactory stateOfWithDefaults(EqualityPolicy policy, FactoryFunction defaultFactory, int mask, Object unused) {
        if ((mask & 1) != 0) {
            policy = DeltaStateFactory.defaultPolicy();
        }
        return stateOf(policy, defaultFactory);
    }
}
