package unnamed;

/** Keys of the divine effect's bundle: its type is the divine dialog's mode. */
public final class DivineExtras {
    public static final String KEY_TYPE = DivineDialog.KEY_MODE;
    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";

    private DivineExtras() {
    }
}
