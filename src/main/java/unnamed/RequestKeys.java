package unnamed;

/**
 * Field names of the request envelope: the encrypted payload and the app key beside it (and a
 * second pair that also counts as authorized), the plugin name of a load reply, the login token
 * and the package name, and the stamp put into every payload. The backend stand-in reads the same
 * names.
 */
public final class RequestKeys {
    public static final String PARAMS_KEY = "params";
    public static final String APP_KEY = "app_key";
    public static final String SECONDARY_PARAMS_KEY = "secondary_params";
    public static final String SECONDARY_APP_KEY = "secondary_app_key";
    public static final String LOAD_KEY = "load";
    public static final String HTTP_TAG = "http_tag";
    public static final String HTTP_PACK = "http_pack";

    private RequestKeys() {
    }

    /** The request's stamp: the current time in milliseconds. */
    public static long createRequestStamp() {
        return System.currentTimeMillis();
    }
}
