/*
 * Binds an EventLogger to a fixed priority and two flags, so callers pass only a message and up to
 * three arguments. Every method forwards to logger.log with those fixed values first.
 */
package unnamed;

public final class LogHelper {
    public final EventLogger logger;
    public final int priority;
    public final boolean showDetails;
    public final boolean isTagged;

    public LogHelper(EventLogger logger, int priority, boolean showDetails, boolean isTagged) {
        this.logger = logger;
        this.priority = priority;
        this.showDetails = showDetails;
        this.isTagged = isTagged;
    }

    public final void logMessage(String message) {
        // Unused argument slots are passed as null, so logger.log always receives three argument
        // positions.
        logger.log(priority, showDetails, isTagged, message, null, null, null);
    }

    public final void logWithArg(String message, Object arg) {
        logger.log(priority, showDetails, isTagged, message, arg, null, null);
    }

    public final void logWithTwoArgs(String message, Object arg1, Object arg2) {
        logger.log(priority, showDetails, isTagged, message, arg1, arg2, null);
    }

    public final void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        logger.log(priority, showDetails, isTagged, message, arg1, arg2, arg3);
    }
}
