package unnamed;

/**
 * Length of user text as the user sees it: characters are counted by code point, so an emoji
 * made of a surrogate pair counts once.
 */
public final class TextLengthUtils {
    private TextLengthUtils() {
    }

    public static int count(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public static int measure(String text) {
        return count(text);
    }
}
