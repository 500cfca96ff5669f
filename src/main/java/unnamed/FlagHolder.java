/*
 * Holds one global boolean flag behind a static getter and setter, plus a fixed default value of
 * 0.
 */
package unnamed;

public final class FlagHolder {

    public static boolean enabled;

    public static final int getDefaultValue() {
        return 0;
    }

    public static final boolean getEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }
}
