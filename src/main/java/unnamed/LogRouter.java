/*
 * Routes a log call to one of the owner's loggers based on a numeric level and two variant flags,
 * then forwards the message with up to three arguments. Level 1 goes to the critical logger, 2 to
 * a warning logger, 4 to the info logger and 5 to a debug logger. Every other level, including 3,
 * 0 and anything above 5, goes to the verbose logger.
 */
package unnamed;

import java.util.List;

public final class LogRouter implements LogCallback {
    public final LogContext logContext;

    public LogRouter(LogContext logContext) {
        this.logContext = logContext;
    }

    @Override
    public final void logMessage(int level, String message, List args, boolean primaryVariant, boolean secondaryVariant) {
        LogHelper logger;
        // Shifts the level to a zero-based index, so level 1 becomes 0 and level 5 becomes 4.
        int index = level - 1;
        BaseLogContext context = this.logContext;
        if (index == 0) {
            logger = context.owner.getLogs().criticalLogger();
        } else if (index == 1) {
            // primaryVariant is checked first, so both flags true selects the primary logger.
            // Neither flag selects the plain logger, and only secondaryVariant selects the
            // secondary one. The debug branch below follows the same rule.
            if (primaryVariant) {
                logger = context.owner.getLogs().warningPrimaryLogger();
            } else if (!secondaryVariant) {
                logger = context.owner.getLogs().warningLogger();
            } else {
                logger = context.owner.getLogs().warningSecondaryLogger();
            }
        } else if (index == 3) {
            logger = context.owner.getLogs().infoLogger();
        } else if (index != 4) {
            logger = context.owner.getLogs().verboseLogger();
        } else if (primaryVariant) {
            logger = context.owner.getLogs().debugPrimaryLogger();
        } else if (!secondaryVariant) {
            logger = context.owner.getLogs().debugLogger();
        } else {
            logger = context.owner.getLogs().debugSecondaryLogger();
        }
        // Picks a method by argument count. With zero arguments, or with more than three, only the
        // message is passed; four arguments would therefore log the message alone.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.logMessage(message);
                } else {
                    logger.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                }
            } else {
                logger.logWithTwoArgs(message, args.get(0), args.get(1));
            }
        } else {
            logger.logWithArg(message, args.get(0));
        }
    }
}
