package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;
/**
 * Hands each chain to ProgressInterceptor.intercept and returns whatever it produces.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return ProgressInterceptor.intercept(chain);
    }
}
