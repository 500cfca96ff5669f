/*
 * Offers a plain factory call through invoke and a coroutine-style create that runs a factory call
 * from inside a generated block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class SuspendingPagingSourceFactory<Key, Value> implements Function0<n23<Key, Value>> {
    public static final Function0 a(SuspendingPagingSourceFactory factory) {
        return null;
    }

    /**
     * Builds a new _a with no continuation and passes it, with the caller's completion, to xt.e;
     * whatever xt.e returns is handed back unchanged.
     */
    public final Object create(md0<? super n23<Key, Value>> completion) {
        @cj0(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.kt", l = {}, m = "invokeSuspend")
        final class _a extends ig4 implements Function2<ye0, md0<? super n23<Key, Value>>, Object> {
            // Arity 2 is passed to the superclass to match the Function2 this block implements.
            public _a(md0<? super _a> continuation) {
                super(2, (md0) continuation);
            }

            @Override
            public final md0<Unit> create(Object value, md0<?> continuation) {
                // Makes a fresh block for the given continuation; the value argument is not kept.
                return (md0<Unit>) (md0) new _a((md0) continuation);
            }

            @Override
            public final Object invoke(ye0 scope, md0<? super n23<Key, Value>> continuation) {
                // Each call builds a fresh _a through create(), so every run starts from new
                // state, and seeds it with Unit.INSTANCE.
                return ((_a) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ws1.c();
                ks3.b(result);
                return SuspendingPagingSourceFactory.a(SuspendingPagingSourceFactory.this).invoke();
            }
        }
        return xt.e(null, new _a(null), completion);
    }

    @Override
    public n23<Key, Value> invoke() {
        throw null;
    }
}
