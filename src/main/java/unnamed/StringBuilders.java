package unnamed;

/**
 * Appends to a builder: plain suffixes, or hidden (encoded) pieces through StringDecoder.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void appendParts(StringBuilder sb, Object value, String encoded) {
        sb.append(value).append(StringDecoder.decode(encoded));
    }
}
