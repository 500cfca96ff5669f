/*
 * Null-aware equality, contains and replace helpers; the mask overloads only settle the case flag
 * and then call the plain versions.
 */
package unnamed;

/**
 * Text checks and replacement. The trailing (mask, marker) arguments that some callers pass select
 * defaults, as Kotlin's default-argument calls do: bit 2 (ignoreCase) of contains, bit 4 of replace.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return StringFormatter.isBlank(s);
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            // Two nulls are equal and one null is not; the reference compare covers both cases.
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        // A null on either side gives false rather than an exception.
        if (s == null || other == null) {
            return false;
        }
        // The case-insensitive path lowercases both sides with Locale.ROOT, so the result does not
        // depend on the device language.
        return ignoreCase ? s.toString().toLowerCase(java.util.Locale.ROOT).contains(other.toString().toLowerCase(java.util.Locale.ROOT))
                : s.toString().contains(other);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        // A set bit 2 clears ignoreCase, so the call is case-sensitive whatever was passed.
        return contains(s, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence s, CharSequence other, boolean ignoreCase) {
        return contains(s, other, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        if (s == null) {
            // A null text comes back as null.
            return null;
        }
        if (!ignoreCase) {
            return s.replace(oldValue, newValue);
        }
        // Quoting makes oldValue a literal rather than a pattern, and quoteReplacement keeps $ and
        // \ in newValue literal; replace("Ab-ab", "AB", "x", true) gives "x-x".
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(oldValue), java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(s).replaceAll(java.util.regex.Matcher.quoteReplacement(newValue));
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(s, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace$default(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(s, oldValue, newValue, ignoreCase, mask, marker);
    }
}
