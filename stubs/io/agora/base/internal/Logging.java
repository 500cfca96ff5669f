// Stand-in for the Agora RTC SDK's logger (the engine is a native device layer, not rebuilt here): writes to the Android log.
package io.agora.base.internal;

import android.util.Log;

public class Logging {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
