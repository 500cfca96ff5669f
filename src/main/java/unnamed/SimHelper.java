package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The device's SIM carrier and the kind of network it is connected through.
 */
public final class SimHelper {
    private SimHelper() {
    }

    /** The carrier of the SIM in use. */
    public static final class SimInfo {
        public final String operator;

        public SimInfo(String operator) {
            this.operator = operator;
        }
    }

    /** The SIM's carrier, or null when there is no ready SIM. */
    public static SimInfo getSimInfo() {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        return new SimInfo(tm.getSimOperatorName());
    }

    /** True while the active network is a mobile data connection. */
    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** True while the active network is a Wi-Fi connection. */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
