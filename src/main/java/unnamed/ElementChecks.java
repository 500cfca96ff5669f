package unnamed;

import javax.annotation.CheckForNull;

public final class ElementChecks {

    /**
     * Ensures that the given object reference is not null, naming the index in the exception.
     */
    public static Object requireNonNullAt(@CheckForNull Object obj, int index) {
        if (obj == null) {
            throw new NullPointerException( FormatHelper.concatWithInt("at index ", index) );
        }
        return obj;
    }

    /**
     * Checks the first {@code length} elements of the array for null.
     */
    public static Object[] requireNonNullElements(Object[] array, int length) {
        // Only indexes below length are checked, and the first null stops the loop. A length
        // beyond the array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            requireNonNullAt(array[i], i);
        }
        return array;
    }

}
