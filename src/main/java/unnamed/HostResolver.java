package unnamed;

import android.text.TextUtils;

import java.net.InetAddress;

/**
 * Turns the room server's host name into an address for the native room layer. A host that can't
 * be resolved (or a lookup not allowed on this thread) is passed on as it stands.
 */
public final class HostResolver {
    private HostResolver() {
    }

    public static String resolve(String host) {
        if (TextUtils.isEmpty(host)) {
            return host;
        }
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return host;
        }
    }
}
