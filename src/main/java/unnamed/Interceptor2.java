package unnamed;

import java.io.IOException;

/**
 * NO_OP and initialized are created once, when the interface is initialized. initialize always
 * returns true.
 */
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

    HttpRequest intercept(Chain chain, HttpResponse response) throws IOException;

    final class Companion {
        public Companion(sj0 marker) {
            this();
        }

        private Companion() {}

        /**
         * Never produces a request: intercept always returns null.
         */
        public static final class NoOpInterceptor implements Interceptor2 {
            @Override
            public HttpRequest intercept(Chain chain, HttpResponse response) {
                us1.h(response, "response");
                return null;
            }
        }
    }
}
