package unnamed;

/** The text of an id where a name is missing (PageInfo.getName). */
public final class IdFormatter {
    private IdFormatter() {
    }

    public static String format(int id) {
        return String.valueOf(id);
    }
}
