package unnamed;

/**
 * Hosts of requests that name theirs. The wallet info host is a value the code does not give, so it
 * is the app's request host (AppConfig.pushUrl).
 */
public final class ApiPaths {
    public static final String WALLET_INFO = AppConfig.pushUrl;

    private ApiPaths() {
    }
}
