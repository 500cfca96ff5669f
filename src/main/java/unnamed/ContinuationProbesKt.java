package unnamed;

/**
 * Each probe passes its argument and parameter name to us1.h; probeCompletion then returns the
 * same object, cast.
 */
public final class ContinuationProbesKt {
    public static final <T> md0<T> probeCompletion(md0<? super T> completion) {
        us1.h(completion, "completion");
        return (md0<T>) completion;
    }

    public static final void probeResumed(md0<?> frame) {
        us1.h(frame, "frame");
    }

    public static final void probeSuspended(md0<?> frame) {
        us1.h(frame, "frame");
    }
}
