/*
 * Wraps one packed int. Equality, hash and text all come from that int alone, through static
 * helpers that take the raw int.
 */
package unnamed;

public final class PointerKeyboardModifiers {

    public final int packedValue;

    private PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public static final PointerKeyboardModifiers create(int packedValue) {
        return new PointerKeyboardModifiers(packedValue);
    }

    /**
     * Returns its argument unchanged.
     */
    public static int constructorImpl(int arg1) {
        return arg1;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    public final int getPackedValue() {
        return this.packedValue;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }


    /**
     * True only for another PointerKeyboardModifiers with the same int; an Integer of equal value
     * is not equal.
     */
    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && i == ((PointerKeyboardModifiers) obj).getPackedValue();
    }


    /**
     * The hash is the int itself, so equal values hash alike.
     */
    public static int hashCodeImpl(int i) {
        return i;
    }


    public static String toStringImpl(int i) {
        return "PointerKeyboardModifiers(packedValue=" + i + ')';
    }
}
