package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

public final class PendingIntentHelper {

    public static PendingIntent activity(Context context, int requestCode, Intent intent, int flags, boolean mutable) {
        return PendingIntent.getActivity(context, requestCode, intent, withMutableFlag(mutable, flags));
    }

    public static PendingIntent activityWithOptions(Context context, int requestCode, Intent intent, int flags, Bundle bundle, boolean mutable) {
        return PendingIntent.getActivity(context, requestCode, intent, withMutableFlag(mutable, flags), bundle);
    }

    // Adds FLAG_MUTABLE on API 31+ when mutable, otherwise FLAG_IMMUTABLE on API 23+.
    private static int withMutableFlag(boolean mutable, int flags) {
        int sdk = Build.VERSION.SDK_INT;
        if (!mutable) {
            // Below API 23 the flags pass through unchanged.
            return sdk >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
        }
        // Below API 31 mutable intents get no extra flag.
        return sdk >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_MUTABLE : flags;
    }
}
