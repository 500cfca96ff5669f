package unnamed;

/**
 * Timeouts and sizes that touch handling goes by.
 */
public interface TouchSettings {
    long getDoubleTapTimeoutMillis();

    long getDoubleTapMinTimeMillis();

    long getLongPressTimeoutMillis();

    long getMinimumTouchTargetSize();

    float getTouchSlop();
}
