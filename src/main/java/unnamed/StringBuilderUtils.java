package unnamed;

/**
 * Builds text from a builder and hidden (encoded) pieces; pieces pass through StringDecoder.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String joinToString(StringBuilder sb, Object value, String encoded) {
        return sb.append(value).append(StringDecoder.decode(encoded)).toString();
    }

    public static String finishToString(String encoded, StringBuilder sb) {
        return sb.append(StringDecoder.decode(encoded)).toString();
    }

    /** Appends the value and the plain suffix and gives the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
