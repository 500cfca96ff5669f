package unnamed;

/**
 * Ids from plain integers: FormatHelper.checkAll checks its counts here, and EventCodes builds its
 * key identifiers from Android KeyEvent key codes.
 */
public final class IdProvider {

    private IdProvider() {
    }

    /** A count must not be negative. */
    public static void check(int count) {
        if (count < 0) {
            throw new IllegalArgumentException(String.valueOf(count));
        }
    }

    /** The identifier of a KeyEvent key code: the code in the upper 32 bits. */
    public static long fromCode(int code) {
        return ((long) code) << 32;
    }
}
