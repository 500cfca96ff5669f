/*
 * Builds one Retrofit ApiService the first time it is asked for and caches it. Every accessor here
 * goes through create, so all callers share the same OkHttp client, interceptor and base URL.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the one ApiService on AppConfig.pushUrl. Each request carries a RequestRecord tag that
 * the callers fill in; GzipResponseInterceptor decrypts the replies that ask for it.
 */
public class ApiClientFactory {
    private static ApiService service;

    /**
     * Synchronized so that two first calls at the same time still build only one instance.
     * AppConfig.pushUrl is read only on that first build, so a later change to it does not reach
     * the cached service.
     */
    public static synchronized ApiService create() {
        if (service == null) {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new GzipResponseInterceptor())
                    .build();
            // Retrofit requires a base URL that ends in a slash, so one is added when it is
            // missing.
            String baseUrl = AppConfig.pushUrl.endsWith("/") ? AppConfig.pushUrl : AppConfig.pushUrl + "/";
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callFactory(request -> client.newCall(request.newBuilder().tag(RequestRecord.class, new RequestRecord()).build()))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getService() {
        return create();
    }

    public static ApiService getApi() {
        return create();
    }

    public static ApiService apiService() {
        return create();
    }

    public static ApiService service() {
        return create();
    }

    public static ApiService getApiService() {
        return create();
    }

    public static ApiService createService() {
        return create();
    }
}
