/*
 * An OkHttp interceptor that hands each chain to ProgressReporter.interceptChain and returns its
 * response.
 */
package unnamed;

import okhttp3.Interceptor;
public final class ResponseInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(Interceptor.Chain chain) {
        return ProgressReporter.interceptChain(chain);
    }
}
