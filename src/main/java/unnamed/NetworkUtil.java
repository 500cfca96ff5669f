package unnamed;

/** Another name for NetworkState. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isAvailable() {
        return NetworkState.isConnected();
    }
}
