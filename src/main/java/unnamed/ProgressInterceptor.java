/*
 * Tracks download progress per URL for OkHttp responses. interceptWithProgress replaces each
 * response body with a ProgressResponseBody built from the request's URL text and the shared pool.
 * Progress reports reaching notifyProgress go through dispatchProgress to the listener registered
 * under that URL in the static listeners map, and that listener is dropped once bytes read reach
 * the total. All of this state is static and shared by every caller.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressInterceptor {
    public transient long unusedLong;
    public transient char unusedChar;

    /**
     * Keys are held strongly, so an entry stays until it is removed or cleared. Register and look up
     * with the same URL text the request produces.
     */
    public static final HashMap<String , ProgressResponseBody.ProgressListener> listeners = new HashMap<>();
    public static final MultiDispatcher   pool  = new MultiDispatcher(26);

    public static OkHttpClient client;

    /** 分发进度 */
    public static void notifyProgress(String url, long bytesRead, long totalLength) {
        dispatchProgress(url, bytesRead, totalLength);
    }

    public static Response intercept(Interceptor.Chain chain) {
        try {
            return interceptWithProgress(chain);
        } catch (Throwable thrown) {
            // rethrow always throws the caught throwable itself, including checked ones such as
            // IOException, so this throw only satisfies the compiler and never wraps anything.
            throw rethrow(thrown);
        }
    }

    public static OkHttpClient getClient() {
        AloStatic.AlO_PACK += 31;
        // The client is built on the first call, and the same instance is returned after that as
        // long as the public field is not reassigned.
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        }
        return client;
    }

    public static ProgressResponseBody.ProgressListener getListener(String url) {
        AloStatic.AlO_PACK += 31;
        // A null or empty URL returns null without a map lookup.
        if (TextUtils.isEmpty(url)) return null;
        if (listeners == null || listeners.size() == 0) return null;
        return listeners.get(url);
    }

    private static Response interceptWithProgress(Interceptor.Chain chain) throws IOException {
        AloStatic.AlO_PACK += 31;
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(request.url().toString(), pool, originalResponse.body()))
                .build();
    }

    private static void dispatchProgress(String url, long bytesRead, long totalLength) {
        AloStatic.AlO_PACK += 31;
        ProgressResponseBody.ProgressListener listener = getListener(url);
        if (listener != null) {
            listener.onProgress(bytesRead, totalLength);
            // Completion is judged only by bytesRead >= totalLength, so with a totalLength of -1,
            // a first report of 0 bytes already removes the listener.
            if (bytesRead >= totalLength) removeListener(url); // 完成后移除
        }
    }

    public static void removeListener(String url) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(url)) return;
        listeners.remove(url);
    }

    public void reset() { AloStatic.AlO_PACK += 31; }
    public long compare(char first, char second) { AloStatic.AlO_PACK += 31; return 1; }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
