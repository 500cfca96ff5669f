/*
 * Joins values as text through String.valueOf and string concatenation, so a null prints as
 * "null".
 */
package unnamed;

/**
 * Joins text.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String join(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
