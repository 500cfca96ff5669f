package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Another name for Navigator2, with the forms some callers use. */
public final class Navigator {
    private Navigator() {
    }

    public static Activity getTopActivity() {
        return Navigator2.getTopActivity();
    }

    public static void startActivity(Context context, Intent intent) {
        Navigator2.startActivity(context, intent);
    }

    public static void navigateTo(Context context, Intent intent) {
        Navigator2.startActivity(context, intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        Navigator2.startForResult(activity, intent, requestCode);
    }

    public static void open(Context context, String url) {
        Navigator2.openUrl(context, url);
    }

    public static void openUrl(Context context, String url) {
        Navigator2.openUrl(context, url);
    }

    public static void openLogin(Context context) {
        Navigator2.navigate(context);
    }

    public static void openRecharge(Context context) {
        Navigator2.openRecharge(context);
    }

    /** Resolves an app route, reporting to the callback, and opens the screen it names. */
    public static void routeWithCallback(Activity activity, String url, DeepLinkRouter.RouteCallback callback) {
        try {
            Intent intent = DeepLinkRouter.resolveIntent(activity, Uri.parse(url), callback);
            if (intent != null) {
                Navigator2.startActivity(activity, intent);
            }
        } catch (Exception ignored) {
            // A route that can't be resolved opens nothing.
        }
    }
}
