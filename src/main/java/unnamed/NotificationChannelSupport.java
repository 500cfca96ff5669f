package unnamed;

import android.os.Build;

/** Checks that notification channels can be made on this system. */
public final class NotificationChannelSupport {
    private NotificationChannelSupport() {
    }

    /** Channels exist from API 26; below that this throws, as nothing may use them there. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }
}
