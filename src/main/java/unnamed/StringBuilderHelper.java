package unnamed;

/**
 * Builds text from a builder and hidden (encoded) pieces; pieces pass through StringDecoder.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Appends the decoded head, first, the decoded middle and second. */
    public static void appendPair(String encodedHead, StringBuilder sb, Object first, String encodedMiddle, Object second) {
        sb.append(StringDecoder.decode(encodedHead)).append(first).append(StringDecoder.decode(encodedMiddle)).append(second);
    }

    public static void append(StringBuilder sb, Object value, String encoded) {
        sb.append(value).append(StringDecoder.decode(encoded));
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String encoded) {
        append(sb, value, encoded);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }
}
