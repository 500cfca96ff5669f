/*
 * Static text helpers that check for empty text and forward blank checks, formatting and contains
 * to StringFormatter and StringUtils2.
 */
package unnamed;

/**
 * Text checks and building under this name.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence s) {
        // Null counts as empty, so no NullPointerException.
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return StringFormatter.isBlank(s);
    }

    public static String format(String format, Object... args) {
        return StringFormatter.format(format, args);
    }

    public static String concat(Object a, Object b) {
        // A null a becomes "null", as does a null b, so concat(null, 5) gives "null5".
        return String.valueOf(a) + b;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringUtils2.contains(s, other, ignoreCase);
    }

    /** Appends the value and the closing character and gives the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        // The caller's builder keeps the added text.
        return sb.append(value).append(close).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }
}
