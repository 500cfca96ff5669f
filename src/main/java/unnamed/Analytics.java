package unnamed;

import android.util.Log;

/**
 * Stand-in for the app's analytics reporter: no analytics service is reached, each event or request
 * record is written to the log instead.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void track(int eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void track(Object record) {
        Log.d(TAG, "record " + record);
    }

    public static void report(int eventId) {
        track(eventId);
    }

    public static void report(Object record) {
        track(record);
    }

    public static void logEvent(int eventId) {
        track(eventId);
    }

    public static void trackEvent(int eventId) {
        track(eventId);
    }

    public static void record(Object record) {
        track(record);
    }

    public static void reportRequest(Object record) {
        track(record);
    }
}
