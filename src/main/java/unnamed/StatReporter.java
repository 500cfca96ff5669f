package unnamed;

/**
 * The room's statistics reports: an action in a room (for example a share and whether it failed)
 * and the exposure of a shown element. A plain stand-in for the statistics upload: both go to
 * EventTracker, the app's tracker stand-in.
 */
public final class StatReporter {

    private StatReporter() {
    }

    public static void reportAction(int roomId, int action, int type, int value, String channel, int failed) {
        EventTracker.track(String.valueOf(action),
                roomId + "," + type + "," + value + "," + channel + "," + failed);
    }

    public static void reportExposure(int eventId) {
        EventTracker.track(eventId);
    }
}
