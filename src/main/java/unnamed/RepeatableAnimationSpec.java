/*
 * Animation spec that repeats a base spec forever. Each call maps the play time plus
 * startDelayNanos onto one cycle of delay plus duration, mirrored on odd cycles unless the mode is
 * Restart, and asks the base spec for the value or velocity there. isInfinite is true and the
 * duration is Long.MAX_VALUE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RepeatableAnimationSpec<V extends AnimationVector> implements AnimationSpec<V> {
    public final BaseSpec<V> baseSpec;

    public final long cycleNanos;
    public final RepeatMode repeatMode;
    public final long startDelayNanos;

    public RepeatableAnimationSpec(BaseSpec baseSpec, RepeatMode repeatMode, long j,
            DefaultConstructorMarker constructorMarker) {
        this(baseSpec, repeatMode, j);
    }

    private RepeatableAnimationSpec(BaseSpec<V> baseSpec, RepeatMode repeatMode, long j) {
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        // Converts milliseconds to nanoseconds, e.g. delay 100 plus duration 400 gives 500000000
        // ns per cycle.
        this.cycleNanos = ((long) (baseSpec.getDelayMillis() + baseSpec.getDurationMillis())) * 1000000;
        this.startDelayNanos = j * 1000000;
    }

    /**
     * With a 500 ms cycle, shifted time 1200 ms is cycle 2, which is even, giving 200 ms; at 700
     * ms the cycle is 1, so Restart gives 200 ms and the mirrored mode gives 1000 - 700 = 300 ms.
     * A non-positive shifted time gives 0.
     */
    private final long toCycleTime(long j) {
        long j2 = j + this.startDelayNanos;
        if (j2 <= 0) {
            return 0;
        }
        long j3 = j2 / this.cycleNanos;
        return (this.repeatMode == RepeatMode.Restart || j3 % 2 == 0) ? j2 - (this.cycleNanos * j3) : ((j3 + 1) * this.cycleNanos) - j2;
    }

    /**
     * Before the first cycle ends the initial velocity passes through unchanged; after it, the
     * velocity at play time cycleNanos - startDelayNanos is used as the start velocity.
     */
    private final V selectValueForCycle(long j, V v, V v2, V v3) {
        return j + this.startDelayNanos > this.cycleNanos ? getVelocityFromNanos(this.cycleNanos - this.startDelayNanos, v, v3,
                v2) : v2;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public V getValueFromNanos(long j, V v, V v2, V v3) {
        Intrinsics.checkNotNullParameter(v, "initialValue");
        Intrinsics.checkNotNullParameter(v2, "targetValue");
        Intrinsics.checkNotNullParameter(v3, "initialVelocity");
        return this.baseSpec.getValue(toCycleTime(j), v, v2, selectValueForCycle(j, v, v3, v2));
    }

    @Override
    public V getVelocityFromNanos(long j, V v, V v2, V v3) {
        Intrinsics.checkNotNullParameter(v, "initialValue");
        Intrinsics.checkNotNullParameter(v2, "targetValue");
        Intrinsics.checkNotNullParameter(v3, "initialVelocity");
        return this.baseSpec.getVelocity(toCycleTime(j), v, v2, selectValueForCycle(j, v, v3, v2));
    }

    @Override
    public final AnimationVector getEndValue(AnimationVector animationVector, AnimationVector animationVector2,
            AnimationVector animationVector3) {
        return VectorAnimator.computeValue(this, animationVector, animationVector2, animationVector3);
    }

    @Override
    public long getDurationNanos(V v, V v2, V v3) {
        Intrinsics.checkNotNullParameter(v, "initialValue");
        Intrinsics.checkNotNullParameter(v2, "targetValue");
        Intrinsics.checkNotNullParameter(v3, "initialVelocity");
        // Matches isInfinite: a repeating spec reports no finite length.
        return Long.MAX_VALUE;
    }
}
