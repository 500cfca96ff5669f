package unnamed;

/**
 * Appends hidden (encoded) pieces and values to a builder; pieces pass through StringDecoder.
 */
public final class StringAppender {

    private StringAppender() {
    }

    /** Appends the decoded head, first, the decoded middle and second. */
    public static void appendParts(String encodedHead, StringBuilder sb, Object first, String encodedMiddle, Object second) {
        sb.append(StringDecoder.decode(encodedHead)).append(first).append(StringDecoder.decode(encodedMiddle)).append(second);
    }
}
