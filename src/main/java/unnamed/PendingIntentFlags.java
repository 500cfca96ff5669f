/*
 * Supplies a PendingIntent flag, chosen once at class load from the running SDK level, for OR-ing
 * into other flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    // API 31 及以上为 PendingIntent.FLAG_MUTABLE，否则为 0
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_MUTABLE
            : 0;

}
