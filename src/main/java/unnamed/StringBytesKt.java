package unnamed;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;
/**
 * Conversions between strings and byte arrays.
 */
public final class StringBytesKt
{

    /**
     * Converts the string into the byte array.
     */
    public static final byte[] stringToBytes(String stringToBytes)
    {
        Intrinsics.checkNotNullParameter(stringToBytes, "<this>");
        // Both directions use Charsets.UTF_8. A string survives a round trip when that
        // charset can encode all of its characters.
        byte[] bytes = stringToBytes.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String bytesToString(byte[] bytesToString)
    {
        Intrinsics.checkNotNullParameter(bytesToString, "<this>");
        return new String(bytesToString, Charsets.UTF_8);
    }

}
