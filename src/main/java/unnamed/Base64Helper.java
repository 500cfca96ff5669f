/*
 * Encodes bytes as URL-safe Base64 with no padding or line breaks; null gives null.
 */
package unnamed;

import android.util.Base64;

public final class Base64Helper {
    public static String encode(byte[] bytes) {
        if (bytes == null)
            return null;
        return Base64.encodeToString(bytes, 11);
    }
}
