/*
 * Runs on the calling thread's looper, or on the main looper if that thread has none. A message
 * with what 1 gets the availability status for the application context, and if the checker calls
 * that status resolvable it has the checker show a resolution notification; any other what is
 * logged and dropped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

@SuppressLint(value={"HandlerLeak"})
public final class ApiAvailabilityHandler
extends MainLooperHandler {
    public final AvailabilityChecker checker;
    public final Context appContext;

    public ApiAvailabilityHandler(AvailabilityChecker checker, Context context) {
        // Looper.myLooper() returns null on a thread that never prepared a looper, so the main
        // looper is the fallback.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.checker = checker;
        // Only the application context is kept, so an activity context passed in is not held by
        // this handler.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int status = this.checker.getAvailabilityStatus(this.appContext);
        if (this.checker.isResolvable(status)) {
            this.checker.showResolutionNotification(this.appContext, status);
        }
    }
}
