/*
 * Finite animation from an initial value driven by an initial velocity vector. The constructor
 * converts the value to a start vector, then derives the end value, duration and end vector from
 * the vector operations and stores them. Before the duration, queries are computed from the start
 * and velocity vectors. At or after it, queries return the stored end results. The value query
 * uses blend, while the vector query uses interpolate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class VectorizedTargetAnimation<T, V extends AnimationVector> implements VectorAnimation<T, V> {
    public final V endVector;
    public final long durationNanos;
    public final T endValue;
    public final V velocityVector;
    public final V startVector;
    public final VectorOps<V> animationSpec;
    public final TypeConverter<T, V> typeConverter;
    public final T initialValue;

    public VectorizedTargetAnimation(final AnimationSpec<T> animationSpec, final TypeConverter<T, V> typeConverter, final T initialValue, final V initialVelocityVector) {
        this(animationSpec.vectorize(typeConverter), typeConverter, initialValue, initialVelocityVector);
    }

    public VectorizedTargetAnimation(final VectorOps<V> animationSpec, final TypeConverter<T, V> typeConverter, final T initialValue, final V initialVelocityVector) {
        Intrinsics.checkNotNullParameter((Object) animationSpec, "animationSpec");
        Intrinsics.checkNotNullParameter((Object) typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter((Object) initialVelocityVector, "initialVelocityVector");
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.startVector = (V) this.getTypeConverter().getToVector().invoke(initialValue);
        this.velocityVector = (V) VectorUtilsKt.copyVector((AnimationVector) initialVelocityVector);
        // The end value comes from subtract(start, velocity), not from the end vector. getEndValue
        // and the end of getVectorValue therefore come from different computations.
        this.endValue = this.getTypeConverter().getFromVector().invoke(animationSpec.subtract(this.startVector, initialVelocityVector));
        // Duration in nanoseconds comes from distanceTo on the start and velocity vectors. The
        // queries switch to the stored end results once TimeUtils.isAtOrAfter reports that the
        // play time has reached it.
        this.durationNanos = animationSpec.distanceTo(this.startVector, initialVelocityVector);
        this.endVector = (V) VectorUtilsKt.copyVector((AnimationVector) animationSpec.interpolate(this.getDurationNanos(), this.startVector, initialVelocityVector));
        // Each end-vector component is clamped to plus or minus the threshold. With threshold 0.5,
        // a component of 1.2 is stored as 0.5, while -0.3 stays as it is.
        for (int size = this.endVector.getSize(), i = 0; i < size; ++i) {
            this.endVector.set(i, MathUtils.clamp(this.endVector.get(i), -animationSpec.getThreshold(), animationSpec.getThreshold()));
        }
    }

    @Override
    public boolean isInfinite() {
        // Always finite, because a fixed duration is computed in the constructor.
        return false;
    }

    @Override
    public long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public TypeConverter<T, V> getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public V getVectorValue(final long playTimeNanos) {
        if (TimeUtils.isAtOrAfter(this, playTimeNanos)) {
            return this.endVector;
        }
        final VectorOps<V> animationSpec = this.animationSpec;
        return animationSpec.interpolate(playTimeNanos, this.startVector, this.velocityVector);
    }

    @Override
    public final boolean isFinishedAt(final long playTimeNanos) {
        return TimeUtils.isAtOrAfter(this, playTimeNanos);
    }

    @Override
    public T getValueFromNanos(final long playTimeNanos) {
        if (TimeUtils.isAtOrAfter(this, playTimeNanos)) {
            return this.getEndValue();
        }
        return (T) this.getTypeConverter().getFromVector().invoke(this.animationSpec.blend(playTimeNanos, this.startVector, this.velocityVector));
    }

    @Override
    public T getEndValue() {
        return this.endValue;
    }
}
