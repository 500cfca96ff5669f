package unnamed;

/**
 * Access point for the app's hidden strings. No decoder is written: every decode gives back its
 * argument unchanged, and the format forms apply their arguments to that unchanged text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    /** The string's integer value, or the given default when it holds none. */
    public static int decode(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String a(String s) {
        return decode(s);
    }

    public static String aloStr(String s) {
        return decode(s);
    }

    public static String decodeEncoded(String s) {
        return decode(s);
    }

    public static String decodeWithKey(String s, Object key) {
        return decode(s);
    }

    public static String normalize(String s) {
        return s;
    }

    public static boolean isRemoteUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    public static String format(String s, Object... args) {
        return String.format(decode(s), args);
    }

    public static String aloStrFormat(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeAndFormat(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeArgs(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeFormat(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeFormatted(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeWith(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeWithArg(String s, Object... args) {
        return format(s, args);
    }

    public static String decodeWithCause(String s, Object... args) {
        return format(s, args);
    }
}
