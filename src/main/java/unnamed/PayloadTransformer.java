package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The Base64 text form of request bodies, response bodies and encoded assets: encode turns bytes
 * into one line of Base64, decode and transform turn Base64 back into bytes.
 */
public final class PayloadTransformer {

    private PayloadTransformer() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] transform(String text) {
        return decode(text);
    }

    public static byte[] transform(byte[] data) {
        return decode(data);
    }
}
