package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result object that is returned when an animation ends.
 */
public final class AnimationResult<T, V extends AnimationVector> {
    /**
     * The state of the animation when it finished.
     */
    public final AnimationState<T, V> endState;
    /**
     * The reason the animation stopped.
     */
    public final StopReason endReason;

    /**
     * Both arguments must be non-null. They are checked before either field is assigned.
     */
    public AnimationResult(AnimationState<T, V> endState, StopReason endReason) {
        Intrinsics.checkNotNullParameter(endState, "endState");
        Intrinsics.checkNotNullParameter(endReason, "endReason");
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public String toString() {
        // endReason is listed before endState.
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ")";
    }
}
