/*
 * Static helpers for characters: a comparison that can ignore case, conversion of a char to a
 * String, and strict decimal digit parsing that throws instead of returning -1.
 */
package unnamed;

public class CharUtils {
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Upper-case forms are compared first, then the lower-case forms of those, so a pair whose
        // upper cases differ but share a lower case still matches; c is reused to hold the other
        // char's upper case.
        char upper = Character.toUpperCase(c);
        c = Character.toUpperCase(other);
        if (upper != c) {
            if (Character.toLowerCase(upper) != Character.toLowerCase(c)) {
                return false;
            }
        }
        return true;
    }

    public static String charToString(char c) {
        return String.valueOf(c);
    }

    public static int digitValue(char c) {
        // Character.digit returns -1 for anything that is not a base-10 digit, and that case
        // becomes the exception below; e.g. '7' gives 7 and 'x' throws.
        int value = Character.digit(c, 10);
        if (value >= 0) {
            return value;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Char ");
        stringBuilder.append(c);
        stringBuilder.append(" is not a decimal digit");
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
