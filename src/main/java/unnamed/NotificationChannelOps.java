package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Creates and sets up the notification channel for incoming calls (API 26 and later). */
public final class NotificationChannelOps {
    private NotificationChannelOps() {
    }

    /** A channel of high importance, so that a call shows as a heads-up notice. */
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void adjust(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void refine(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }
}
