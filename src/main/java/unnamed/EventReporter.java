package unnamed;

/**
 * Sends built analytics events; the same work as EventLogger (and, for TrackedEvent builders,
 * StringUtils.logEvent): a labelled event carries its decoded label under the given key.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void track(String label, EventTracker.EvntBuilder event, String key) {
        EventLogger.track(label, event, key);
    }

    public static void report(String label, EventTracker.EvntBuilder event, String key) {
        EventLogger.track(label, event, key);
    }

    public static void report(String label, TrackedEvent.Builder event, String key) {
        StringUtils.logEvent(label, event, key);
    }

    public static void sendWith(EventTracker.EvntBuilder event, String key, String value) {
        EventLogger.log(event, key, value);
    }
}
