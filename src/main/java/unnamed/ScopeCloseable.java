/*
 * Wraps a coroutine context as both a CoroutineScope and a Closeable, so it can be used in
 * try-with-resources. close passes the context to CoroutineExtensionsKt.cancelScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public final class ScopeCloseable implements Closeable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public ScopeCloseable(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.coroutineContext = context;
    }

    @Override
    public void close() {
        // Kotlin default-argument call form: mask 1 selects the default for the second parameter
        // instead of the null passed here.
        CoroutineExtensionsKt.cancelScope$default(getCoroutineContext(), null, 1, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
