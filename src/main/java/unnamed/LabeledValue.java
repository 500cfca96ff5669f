/*
 * Immutable holder for a display label, a string value and an enabled flag, set once in the
 * constructor and read back through plain getters.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final String value;
    public final boolean enabled;

    public LabeledValue(String label, String value, boolean isDefault, int offset, boolean enabled) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
