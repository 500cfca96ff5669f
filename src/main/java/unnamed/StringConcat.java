package unnamed;

/**
 * Builds text from a builder and hidden (encoded) pieces; pieces pass through StringDecoder.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** Appends the value and the decoded piece and gives the text. */
    public static String join(StringBuilder sb, Object value, String encoded) {
        return sb.append(value).append(StringDecoder.decode(encoded)).toString();
    }

    public static String build(StringBuilder sb, Object value, String encoded) {
        return join(sb, value, encoded);
    }

    /** Appends the decoded piece to the builder and gives the text. */
    public static String finish(String encoded, StringBuilder sb) {
        return sb.append(StringDecoder.decode(encoded)).toString();
    }

    public static String append(String encoded, StringBuilder sb) {
        return finish(encoded, sb);
    }
}
