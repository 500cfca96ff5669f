package unnamed;

public final class EventLogger {
    /**
     * Does nothing, and both arguments are ignored.
     */
    public static void logEvent(ImMessageManager.MessageListener analyticsContext, String event) {
    }
}
