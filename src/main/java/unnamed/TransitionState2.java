/*
 * AnimatedVisibilityScope whose only state is a mutable PackedSize, initialised to zero; the
 * transition argument is null-checked but not kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TransitionState2 implements AnimatedVisibilityScope {
    public final MutableState<PackedSize> stateHolder;

    public TransitionState2(final SpecHolder<TransitionSpec> transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.stateHolder = DeltaStateFactory.mutableStateOf(PackedSize.fromPacked(PackedSize.Companion.getZero()), null, 2, null);
    }
    public final MutableState<PackedSize> getState() {
        return stateHolder;
    }
}
