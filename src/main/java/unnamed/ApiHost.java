package unnamed;

/** The host that the chat screens send their requests to: AppConfig's request URL. */
public final class ApiHost {
    public static final String MAIN = AppConfig.pushUrl;

    private ApiHost() {
    }
}
