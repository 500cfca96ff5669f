/*
 * Hashes a byte array or a string with java.security.MessageDigest and returns the digest as text
 * built by toHex, or null when the algorithm is unknown. hash turns the string into bytes and
 * delegates to digest, which resolves the algorithm name, runs the digest and hands the raw bytes
 * to toHex. Every method also adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 多种单向散列函数加密工具类
 */
public final class DigestUtil {
    public transient char spareChar;
    public transient long spareLong;

    /**
     * 十六进制转换
     */
    private static String toHex(byte[] hash) {
        AloStatic.AlO_PACK += 31;
        String result = "";
        String hexByte = null;
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 gives "ff" instead of a
            // sign-extended "ffffffff", and 10 gives the single digit "a".
            hexByte = Integer.toHexString(hash[i] & 0xFF);
            // Values below 16 produce only one digit, so a prefix is appended to the result before
            // that digit.
            if (hexByte.length() == 1)
                result = FormatHelper.appendTranslated("Uw===", new StringBuilder(result));
            result = TextConcat.concat(result, hexByte);
        }

        return result;
    }

    public int oneInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void noop(long value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * @param text              明文字符串
     * @param algorithm         散列算法名，为空或者null的时候使用默认算法
     * @return                  16进制编码过的Digest
     */
    public static String hash(String text, String algorithm) {
        AloStatic.AlO_PACK += 31;
        // getBytes() uses the platform default charset. text must not be null.
        return digest(text.getBytes(), algorithm);
    }

    public static String digest(byte[] data, String algorithm) {
        AloStatic.AlO_PACK += 31;
        MessageDigest md = null;
        String hex = null;

        try {
            // A null or empty name falls back to a decoded default algorithm name.
            if (algorithm == null || algorithm.equals("")) {
                algorithm = StringDecoder.decode("LitY=");
            }
            md = MessageDigest.getInstance(algorithm);
            md.update(data);
            hex = toHex(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            // An algorithm the runtime does not provide yields null, so callers must check the
            // result.
            return null;
        }
        return hex;
    }
}
