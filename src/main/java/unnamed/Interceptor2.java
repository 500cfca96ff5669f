/*
 * Interface for a hook that takes a chain and a response and returns an HttpRequest or null.
 * Initializing the interface constants creates a Companion and a pu1 as side effects. NO_OP always
 * returns null.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public interface Interceptor2 {
    // 默认实例：不处理响应，始终返回 null
    Companion.NoOpInterceptor NO_OP = createNoOp();

    static Companion.NoOpInterceptor createNoOp() {
        new Companion(null);
        return new Companion.NoOpInterceptor();
    }

    boolean initialized = initialize();

    static boolean initialize() {
        new pu1(null, 1, null);
        return true;
    }

    /**
     * The shown implementation treats a null result as the normal outcome, so callers must accept
     * null.
     */
    HttpRequest intercept(Chain chain, HttpResponse response) throws IOException;

    final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public static final class NoOpInterceptor implements Interceptor2 {
            @Override
            public HttpRequest intercept(Chain chain, HttpResponse response) {
                // A null response throws here before anything is returned.
                Intrinsics.checkNotNullParameter(response, "response");
                return null;
            }
        }
    }
}
