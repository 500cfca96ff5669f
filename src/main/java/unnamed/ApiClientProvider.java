/*
 * Hands out the shared ApiService under several accessor names. Each one delegates to
 * ApiClientFactory.create, so all of them return the same cached instance.
 */
package unnamed;

/** Another name that the callers use for ApiClientFactory's service. */
public class ApiClientProvider {

    /**
     * Whichever accessor is called first starts the one-time build inside ApiClientFactory, under
     * its lock.
     */
    public static ApiService get() {
        return ApiClientFactory.create();
    }

    public static ApiService getApiService() {
        return ApiClientFactory.create();
    }

    public static ApiService service() {
        return ApiClientFactory.create();
    }

    public static ApiService getApi() {
        return ApiClientFactory.create();
    }

    public static ApiService server() {
        return ApiClientFactory.create();
    }

    public static ApiService apiService() {
        return ApiClientFactory.create();
    }

    public static ApiService a() {
        return ApiClientFactory.create();
    }

    public static ApiService api() {
        return ApiClientFactory.create();
    }
}
