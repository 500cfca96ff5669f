/*
 * Null-checks coroutine continuations passed to probe hooks. probeCompletion returns its argument
 * as Continuation<T>, and the resumed and suspended probes do nothing beyond the check.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationProbesKt {
    public static final <T> Continuation<T> probeCompletion(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Unchecked cast: the same object comes back.
        return (Continuation<T>) completion;
    }

    public static final void probeResumed(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void probeSuspended(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
