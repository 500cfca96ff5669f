package unnamed;

/**
 * Adapts a suspending call to a factory: create() runs invoke() inside the coroutine started by
 * xt.e.
 */
public final class SuspendingPagingSourceFactory<Key, Value> implements ca1<n23<Key, Value>> {
    public static final ca1 a(SuspendingPagingSourceFactory factory) {
        return null;
    }

    public final Object create(md0<? super n23<Key, Value>> completion) {
        @cj0(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.kt", l = {}, m = "invokeSuspend")
        final class _a extends ig4 implements sa1<ye0, md0<? super n23<Key, Value>>, Object> {
            public _a(md0<? super _a> continuation) {
                super(2, (md0) continuation);
            }

            @Override
            public final md0<zw4> create(Object value, md0<?> continuation) {
                return (md0<zw4>) (md0) new _a((md0) continuation);
            }

            @Override
            public final Object invoke(ye0 scope, md0<? super n23<Key, Value>> continuation) {
                // Each call builds a fresh _a through create(), so every run starts from new
                // state, and seeds it with zw4.a.
                return ((_a) (Object) create(scope, continuation)).invokeSuspend(zw4.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ws1.c();
                ks3.b(result);
                return SuspendingPagingSourceFactory.a(SuspendingPagingSourceFactory.this).invoke();
            }
        }
        // The result reaches the caller through completion, not through the return value alone.
        return xt.e(null, new _a(null), completion);
    }

    @Override
    public n23<Key, Value> invoke() {
        throw null;
    }
}
