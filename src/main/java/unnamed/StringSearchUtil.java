/*
 * Search, split and trim helpers over the toString() text; a set mask bit swaps the passed value
 * for its default before the search runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Search, split and trim helpers. The trailing (mask, marker) arguments select defaults, as
 * Kotlin's default-argument calls do.
 */
public final class StringSearchUtil {

    private StringSearchUtil() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        // Empty or all-whitespace text ends with start equal to end and gives an empty sequence.
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringUtils2.contains(s, other, ignoreCase, mask, marker);
    }

    public static int indexOf$default(CharSequence s, char c, int from, boolean ignoreCase, int mask, Object marker) {
        String text = s.toString();
        // Bit 2 discards the given start and searches from 0.
        if ((mask & 2) != 0) {
            from = 0;
        }
        // Bit 4 forces a case-sensitive search; otherwise the text and the char are both
        // lowercased with Locale.ROOT.
        if ((mask & 4) == 0 && ignoreCase) {
            return text.toLowerCase(java.util.Locale.ROOT).indexOf(Character.toLowerCase(c), from);
        }
        return text.indexOf(c, from);
    }

    public static String substringBeforeLast(String s, char delimiter, String missing) {
        int i = s.lastIndexOf(delimiter);
        // For "a/b/c" and '/' the last slash is at 3, giving "a/b".
        return i < 0 ? missing : s.substring(0, i);
    }

    /** Splits at any of the delimiters; limit 0 means no limit. */
    public static List<String> split(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        List<String> out = new ArrayList<>();
        String text = s.toString();
        int start = 0;
        // Limit n allows n - 1 cuts, so at most n pieces: "a,b;c" split on "," and ";" gives [a,
        // b, c] with limit 0 and [a, b;c] with limit 2.
        while (limit <= 0 || out.size() < limit - 1) {
            int best = -1;
            int len = 0;
            for (String d : delimiters) {
                // An empty delimiter would match at start every time and never move it, so it is
                // skipped.
                if (d.isEmpty()) {
                    continue;
                }
                int i = ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).indexOf(d.toLowerCase(java.util.Locale.ROOT), start)
                        : text.indexOf(d, start);
                // The earliest match wins; on a tie the delimiter earlier in the array is kept.
                if (i >= 0 && (best < 0 || i < best)) {
                    best = i;
                    len = d.length();
                }
            }
            if (best < 0) {
                break;
            }
            out.add(text.substring(start, best));
            start = best + len;
        }
        // The remainder is always added, so text with no match gives a single piece.
        out.add(text.substring(start));
        return out;
    }
}
