package unnamed;

import androidx.core.app.NotificationManagerCompat;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Whether the user lets the app post notifications; the chat list shows its "open notifications"
 * tip while they are off.
 */
public final class NotifyUtils {
    private NotifyUtils() {
    }

    public static boolean isEnabled() {
        AloStatic.AlO_PACK += 31;
        return NotificationManagerCompat.from(Profile24XYPHProfileServiceRouter.getContext()).areNotificationsEnabled();
    }
}
