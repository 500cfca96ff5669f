package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineUtils3 {
    public static CompletableJob createScopeDefault(
            Job parent, int mask, Object marker
    ) {
        // Bit 0 of mask marks parent as omitted, so null replaces whatever was passed. marker is
        // ignored.
        if (0 != (mask & 1)) {
            parent = null;
        }
        return CoroutineUtils3.createScope(parent);
    }

    public static final CompletableJob createScope(
            Job parent
    ) {
        return SupervisorKt.SupervisorJob(parent);
    }

    public static final <R> Object runScoped(
            Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block,

            Continuation<? super R> completion) {

        // Runs block in a child scope of completion's context and returns its value, or the
        // suspension marker while it is suspended.
        return CoroutineScopeKt.coroutineScope(block, completion);
    }
}
