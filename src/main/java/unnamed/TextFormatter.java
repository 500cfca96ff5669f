package unnamed;

/**
 * Formats a pattern with its arguments, as String.format does.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String format, Object... args) {
        return StringFormatter.format(format, args);
    }
}
