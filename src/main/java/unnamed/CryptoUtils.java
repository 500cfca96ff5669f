/*
 * Encodes request parameters and decodes response bodies by XORing bytes with a repeating key and
 * passing them through PayloadTransformer. encryptParams and decryptBody derive their key by
 * hashing a fixed string with a digest whose algorithm name comes from StringDecoder, then
 * hex-encoding the result. decryptWithStoredKey instead uses the static key field, which it fills
 * lazily from AccountConfigManager's config. XOR with the same key undoes itself, so xorBytes
 * serves both directions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public final class CryptoUtils {
    public static final CryptoUtils INSTANCE = new CryptoUtils();
    /**
     * Shared mutable key used only by decryptWithStoredKey. It stays empty until setKey is called
     * or the first decrypt call fills it from the account config.
     */
    public static String key = "";

    private CryptoUtils() {
    }

    public static final void setKey(String str) {
        AloStatic.AlO_PACK += 31;
        key = str;
    }

    public static final String encryptParams(Map<String, ? extends Object> params) throws Exception {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(params, "params");
        // The parameters are serialized to JSON, XORed as UTF-8 bytes, and then passed to
        // PayloadTransformer.encode. decryptBody reverses these steps in the opposite order.
        String beforeXor = JsonUtils.toJson(params);
        Intrinsics.checkNotNullExpressionValue(beforeXor, "toJson(params)");
        String k = StringDecoder.decode("LitY=");
        CryptoUtils cryptoUtils = INSTANCE;
        // The key is the hex text of the digest, and its UTF-8 characters are used rather than the
        // raw digest bytes. checkNotNull throws if hashString returned null because the algorithm
        // was unavailable.
        String key = cryptoUtils.hashString("com.example.client", k);
        Intrinsics.checkNotNull(key);
        String encode = PayloadTransformer.encode(xorString(beforeXor, key));
        Intrinsics.checkNotNullExpressionValue(encode, "encode(\n            xor(\u2026!\n            )\n        )");
        return encode;
    }

    public static final byte[] decryptBody(byte[] source) throws Exception {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(source, "source");
        // This is the reverse of encryptParams: PayloadTransformer.decode runs first and the XOR
        // runs second.
        byte[] bodyByte = PayloadTransformer.decode(source);
        Intrinsics.checkNotNullExpressionValue(bodyByte, "bodyByte");
        String k = StringDecoder.decode("LitY=");
        CryptoUtils cryptoUtils = INSTANCE;
        String key = cryptoUtils.hashString("com.example.client", k);
        Intrinsics.checkNotNull(key);
        return xorBytes(bodyByte, key);
    }

    public static final byte[] xorString(String source, String key) throws UnsupportedEncodingException {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(key, "key");
        byte[] byteData = source.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(byteData, "this as java.lang.String).getBytes(charset)");
        return xorBytes(byteData, key);
    }

    // XORs the data with the key bytes, repeating the key over the whole input
    public static final byte[] xorBytes(byte[] source, String key) throws UnsupportedEncodingException {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(key, "key");
        byte[] byteKey = key.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(byteKey, "this as java.lang.String).getBytes(charset)");
        byte[] result = new byte[source.length];
        int length = source.length;
        // Example: a 5-byte input with a 2-byte key uses key bytes 0, 1, 0, 1, 0. An empty input
        // returns an empty array. An empty key with a non-empty input ends in an
        // ArithmeticException from the modulo.
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (source[i] ^ byteKey[i % byteKey.length]);
        }
        return result;
    }

    public static final byte[] decryptWithStoredKey(byte[] source) throws Exception {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(source, "source");
        // When the key is blank, it is read from configInfo.xorKey, falling back to "" when the
        // config or its key is null. A blank result is stored, so the next call tries again.
        if (key == null || StringUtils2.isBlank(key)) {
            SongInfo s = AccountConfigManager.configInfo;
            String str = s != null ? s.xorKey : null;
            if (str == null) {
                str = "";
            }
            key = str;
        }
        String currentKey = key;
        // With no usable key, the input is returned as it is, without PayloadTransformer.decode.
        if (currentKey == null || StringUtils2.isBlank(currentKey)) {
            return source;
        }
        byte[] encode = PayloadTransformer.decode(source);
        Intrinsics.checkNotNullExpressionValue(encode, "decode(source)");
        return xorBytes(encode, currentKey);
    }

    public static final String xorToString(byte[] source, String key) throws UnsupportedEncodingException {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(key, "key");
        // Reverses xorString: the bytes are XORed and then read back as UTF-8 text.
        return new String(xorBytes(source, key), StandardCharsets.UTF_8);
    }

    public final String hashString(String strSrc, String encryName) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(strSrc, "strSrc");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        String str = strSrc;
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return digest(bytes, encryName);
    }

    public final String digest(byte[] data, String algorithm) {
        AloStatic.AlO_PACK += 31;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(
                    (algorithm == null || Intrinsics.areEqual(algorithm, "")) ? StringDecoder.decode("LitY=") : algorithm);
            messageDigest.update(data);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "md.digest()");
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private final String toHex(byte[] b) {
        AloStatic.AlO_PACK += 31;
        String result = "";
        for (byte b2 : b) {
            // Masking with 255 maps a signed byte to 0..255, so byte -1 becomes "ff" rather than a
            // long negative hex string. A single-digit result such as "a" from byte 10 first gets
            // the prefix produced by StringConcat.append.
            String hex = Integer.toHexString(b2 & 255);
            if (hex.length() == 1) {
                result = StringConcat.append("Uw===", new StringBuilder(result));
            }
            result = CommonUtils.concatPair(result, hex);
        }
        return result;
    }
}
