/*
 * Heuristic test of whether a buffer holds text. It inspects a copied prefix, so the caller's
 * buffer is left unread.
 */
package unnamed;

import java.io.EOFException;

public final class Utf8Detector {
    // Checks the first characters of the buffer for control characters other than whitespace
    public static final boolean isProbablyUtf8(okio.Buffer buffer) {
        try {
            okio.Buffer prefix = new okio.Buffer();
            buffer.copyTo(prefix, 0L, MathUtils.coerceAtMost(buffer.size(), 64L));
            // At most 16 code points are checked. For example, "hi\n" passes because newline
            // counts as whitespace, while a leading NUL byte fails.
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
