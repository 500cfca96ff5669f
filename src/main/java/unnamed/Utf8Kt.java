/*
 * Counts how many bytes the UTF-8 encoding of a substring would take, without encoding it.
 * utf8SizeDefault fills in default bounds chosen by a mask and then delegates to utf8Size.
 */
package unnamed;

public final class Utf8Kt {

    public static final long utf8Size(String str, int beginIndex, int endIndex) {
        int byteCount;
        // Requires 0 <= beginIndex <= endIndex <= length before counting; each violation throws
        // IllegalArgumentException naming the values.
        if (beginIndex < 0) {
            throw new IllegalArgumentException(("beginIndex < 0: " + beginIndex).toString());
        }
        if (endIndex < beginIndex) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + beginIndex).toString());
        }
        if (endIndex <= str.length()) {
            long size = 0;
            int i = beginIndex;
            while (i < endIndex) {
                char ch = str.charAt(i);
                // Chars below 128 cost 1 byte, those below 2048 cost 2, and other non-surrogates
                // cost 3; for example 'A' is 1, 'é' (233) is 2 and '€' (8364) is 3.
                if (ch >= 128) {
                    if (ch < 2048) {
                        byteCount = 2;
                    } else if (ch < 55296 || ch > 57343) {
                        byteCount = 3;
                    } else {
                        // Surrogate: a valid pair takes 4 bytes, a lone surrogate counts as 1
                        int nextIndex = i + 1;
                        char next = nextIndex < endIndex ? str.charAt(nextIndex) : (char) 0;
                        // A pair needs a high surrogate (55296 to 56319) followed by a low one
                        // (56320 to 57343). A high surrogate at the last index of the range reads
                        // its partner as 0 and so counts as lone, and a lone char advances only
                        // one position.
                        if (ch > 56319 || 56320 > next || next >= 57344) {
                            size++;
                            i = nextIndex;
                        } else {
                            size += 4;
                            i += 2;
                        }
                        continue;
                    }
                    size += byteCount;
                    i++;
                } else {
                    size++;
                    i++;
                }
            }
            return size;
        }
        throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + str.length()).toString());
    }

    public static long utf8SizeDefault(String str, int beginIndex, int endIndex, int mask, Object unused) {
        // Bit 1 of mask resets beginIndex to 0 and bit 2 sets endIndex to the length, so mask 3
        // measures the whole string; for example "héllo" gives 6.
        if ((mask & 1) != 0) {
            beginIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = str.length();
        }
        return utf8Size(str, beginIndex, endIndex);
    }

}
