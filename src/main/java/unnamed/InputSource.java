/*
 * Wraps an int code for touch (1) or keyboard (2) input. Static helpers do the work on a raw int,
 * and equals, hashCode and toString pass the wrapped value to them, so a boxed instance compares,
 * hashes and prints exactly like its bare int. Companion repeats the two constant getters for
 * Kotlin callers.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputSource {

    public static final int touchValue = InputSource.toRawValue(1);

    public static final int keyboardValue = InputSource.toRawValue(2);

    public static final Companion companion = new Companion(null);

    public final int value;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final int getTouchValue() {
            return InputSource.getTouchValue();
        }

        public final int getKeyboardValue() {
            return InputSource.getKeyboardValue();
        }

    }

    /**
     * Returns its argument unchanged, so touchValue is 1 and keyboardValue is 2.
     */
    public static int toRawValue(int value) {
        return value;
    }

    /**
     * False for null or any object that is not an InputSource, including a bare Integer holding
     * the same number.
     */
    public static boolean matchesValue(int v, Object other) {
        if (! (other instanceof InputSource)) {
            return false;
        }
        return v == ((InputSource) other).getValue();
    }

    public static final boolean sameValue(int v, int other) {
        return v == other;
    }

    public static int hashValue(int v) {
        return v;
    }

    /**
     * Any code other than 1 or 2, for example 0 or 3, prints as "Error" rather than throwing.
     */
    public static String describe(int v) {
        if (sameValue(v, touchValue)) {
            return "Touch";
        }
        if (sameValue(v, keyboardValue)) {
            return "Keyboard";
        }
        return "Error";
    }

    public static final int getTouchValue() {
        return touchValue;
    }

    public static final int getKeyboardValue() {
        return keyboardValue;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return matchesValue(this.value, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashValue(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public String toString() {
        return describe(this.value);
    }

    private InputSource(int value) {
        this.value = value;
    }

    /**
     * Accepts any int without checking it; of(5) builds an instance whose toString is "Error".
     */
    public static final InputSource of(int v) {
        return new InputSource(v);
    }
}
