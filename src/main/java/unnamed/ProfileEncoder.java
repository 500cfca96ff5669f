package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Describes this device for request parameters: its id (Android's secure id) and its model.
 */
public final class ProfileEncoder {
    private ProfileEncoder() {
    }

    /** The device id, or "" when the system gives none. */
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id sent as a request parameter. */
    public static String encode(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The device's maker, model and Android version in one line. */
    public static String encode() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
