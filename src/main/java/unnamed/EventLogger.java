package unnamed;

/**
 * Sends built events: a labelled event carries its label under the given key, and log adds one
 * parameter before sending.
 */
public final class EventLogger {
    public static void track(String label, EventTracker.EvntBuilder event, String key) {
        event.put(key, StringDecoder.decode(label)).send();
    }

    public static void logEvent(String label, EventTracker.EvntBuilder event, String key) {
        track(label, event, key);
    }

    public static void log(EventTracker.EvntBuilder event, String key, String value) {
        event.put(key, value).send();
    }

    public static void trackParam(EventTracker.EvntBuilder event, String key, String value) {
        log(event, key, value);
    }

    /**
     * Does nothing, and both arguments are ignored.
     */
    public static void logEvent(ImMessageManager.MessageListener analyticsContext, String event) {
    }
}
