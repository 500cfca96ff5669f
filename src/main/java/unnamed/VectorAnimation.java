package unnamed;

/**
 * An animation from a start to an end value whose state can be read at any play time, in
 * nanoseconds since it started (see VectorizedTargetAnimation). V is the vector form of the value.
 */
public interface VectorAnimation<T, V> {
    boolean isInfinite();

    long getDurationNanos();

    V getVectorValue(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);

    T getValueFromNanos(long playTimeNanos);

    T getEndValue();
}
