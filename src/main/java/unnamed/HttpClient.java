package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests to its backend. The URL is a host plus a path; without a path it is the
 * params' action, and the short forms take the host AppConfig.pushUrl, and post. The reply reaches the
 * callback on the main thread: an HttpCallback gets the HTTP status and the body's text (null when
 * the request failed), a ResponseCallback gets onSuccess with what its convert made of a 2xx reply,
 * on OkHttp's thread, or onFailure.
 */
public final class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public enum HttpMethod { GET, POST }

    /** Receives the HTTP status, the body, the request code and the tag of one request. */
    public interface HttpCallback<T> {
        void onResponse(int status, T body, int requestCode, Object tag);
    }

    /** An HttpCallback that is also told when its request starts and how far an upload has gone. */
    public interface ResponseListener extends HttpCallback<Object> {
        void onStarted();

        void onProgress(long finished, long total);
    }

    private HttpClient() {
    }

    public static void request(String host, String path, HttpMethod method, Map<String, ?> params,
                               final HttpCallback callback, final int requestCode, final Object tag) {
        Request request;
        try {
            request = build(host, path != null ? path : action(params), method, params);
        } catch (IllegalArgumentException e) {
            deliver(callback, -1, null, requestCode, tag);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, -1, null, requestCode, tag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    deliver(callback, response.code(), response.body() != null ? response.body().string() : null, requestCode, tag);
                } finally {
                    response.close();
                }
            }
        });
    }

    public static void request(String host, String path, HttpMethod method, Map<String, ?> params) {
        request(host, path, method, params, null, 0, null);
    }

    public static void request(String host, String path, HttpMethod method, Map<String, ?> params, HttpCallback callback) {
        request(host, path, method, params, callback, 0, null);
    }

    public static void request(String host, HttpMethod method, Map<String, ?> params, final ResponseCallback callback,
                               final int requestCode, final Object tag) {
        Request request;
        try {
            request = build(host, action(params), method, params);
        } catch (IllegalArgumentException e) {
            fail(callback, -1, e.getMessage(), requestCode, tag);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, -1, e.getMessage(), requestCode, tag);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback, response.code(), response.message(), requestCode, tag);
                    } else if (callback != null) {
                        final int status = response.code();
                        final Object result = callback.convert(response);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(status, result, requestCode, tag);
                            }
                        });
                    }
                } catch (Throwable e) {
                    fail(callback, response.code(), e.getMessage(), requestCode, tag);
                } finally {
                    response.close();
                }
            }
        });
    }

    public static void request(String host, Map<String, ?> params, ResponseCallback callback) {
        request(host, HttpMethod.POST, params, callback, 0, null);
    }

    public static void request(Map<String, ?> params, ResponseCallback callback) {
        request(AppConfig.pushUrl, HttpMethod.POST, params, callback, 0, null);
    }

    public static void request(String host, Map<String, ?> params, int requestCode, ResponseCallback callback) {
        request(host, HttpMethod.POST, params, callback, requestCode, null);
    }

    public static void request(Map<String, ?> params, int requestCode, ResponseCallback callback) {
        request(AppConfig.pushUrl, HttpMethod.POST, params, callback, requestCode, null);
    }

    public static void request(Map<String, ?> params) {
        request(AppConfig.pushUrl, HttpMethod.POST, params, null, 0, null);
    }

    public static void request(String host, Map<String, ?> params, HttpCallback callback) {
        request(host, null, HttpMethod.POST, params, callback, 0, null);
    }

    public static void request(Map<String, ?> params, HttpCallback callback) {
        request(AppConfig.pushUrl, null, HttpMethod.POST, params, callback, 0, null);
    }

    public static void send(String host, String path, HttpMethod method, Map<String, ?> params,
                            HttpCallback callback, int requestCode, Object tag) {
        request(host, path, method, params, callback, requestCode, tag);
    }

    public static void send(String host, String path, HttpMethod method, Map<String, ?> params) {
        request(host, path, method, params, null, 0, null);
    }

    public static void send(String host, String path, HttpMethod method, Map<String, ?> params, HttpCallback callback) {
        request(host, path, method, params, callback, 0, null);
    }

    public static void send(Map<String, ?> params, ResponseCallback callback) {
        request(params, callback);
    }

    public static void send(Map<String, ?> params, int requestCode, ResponseCallback callback) {
        request(params, requestCode, callback);
    }

    public static void send(String host, Map<String, ?> params, HttpCallback callback) {
        request(host, params, callback);
    }

    public static void send(Map<String, ?> params, HttpCallback callback) {
        request(params, callback);
    }

    public static void execute(String host, String path, HttpMethod method, Map<String, ?> params,
                               HttpCallback callback, int requestCode, Object tag) {
        request(host, path, method, params, callback, requestCode, tag);
    }

    public static void execute(String host, Map<String, ?> params, ResponseCallback callback) {
        request(host, params, callback);
    }

    public static void execute(Map<String, ?> params, ResponseCallback callback) {
        request(params, callback);
    }

    public static void execute(Map<String, ?> params) {
        request(params);
    }

    public static void enqueue(Map<String, ?> params, ResponseCallback callback) {
        request(params, callback);
    }

    public static void enqueue(Map<String, ?> params) {
        request(params);
    }

    public static void post(String host, Map<String, ?> params, ResponseCallback callback) {
        request(host, params, callback);
    }

    public static void post(Map<String, ?> params, ResponseCallback callback) {
        request(params, callback);
    }

    public static void get(String host, Map<String, ?> params, ResponseCallback callback) {
        request(host, HttpMethod.GET, params, callback, 0, null);
    }

    public static void get(Map<String, ?> params, ResponseCallback callback) {
        request(AppConfig.pushUrl, HttpMethod.GET, params, callback, 0, null);
    }

    private static String action(Map<String, ?> params) {
        Object action = params != null ? params.get(StringDecoder.decode("AgwZRw4C=")) : null;
        return action != null ? String.valueOf(action) : "";
    }

    private static Request build(String host, String path, HttpMethod method, Map<String, ?> params) {
        String url = host == null ? "" : host;
        if (path != null && !path.isEmpty()) {
            url = url.endsWith("/") || path.startsWith("/") ? url + path : url + "/" + path;
        }
        if (method == HttpMethod.GET) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        return new Request.Builder().url(url).post(body(params)).build();
    }

    /** A form of the params, or a multipart form when a value is a File or a list of Files. */
    private static RequestBody body(Map<String, ?> params) {
        boolean files = false;
        if (params != null) {
            for (Object value : params.values()) {
                files |= value instanceof File || value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof File;
            }
        }
        if (!files) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType octets = MediaType.parse("application/octet-stream");
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                multipart.addFormDataPart(entry.getKey(), ((File) value).getName(), RequestBody.create(octets, (File) value));
            } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof File) {
                for (Object file : (List<?>) value) {
                    multipart.addFormDataPart(entry.getKey(), ((File) file).getName(), RequestBody.create(octets, (File) file));
                }
            } else {
                multipart.addFormDataPart(entry.getKey(), value == null ? "" : String.valueOf(value));
            }
        }
        return multipart.build();
    }

    private static void deliver(final HttpCallback callback, final int status, final String body,
                                final int requestCode, final Object tag) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(status, body, requestCode, tag);
            }
        });
    }

    private static void fail(final ResponseCallback callback, final int status, final String message,
                             final int requestCode, final Object tag) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(status, message, requestCode, tag);
            }
        });
    }

    /** A request as one URL, for callers that hand a URL over: host, the params' action as path, the params as query. */
    public static String urlOf(String host, Map<String, ?> params) {
        return build(host, action(params), HttpMethod.GET, params).url().toString();
    }
}
