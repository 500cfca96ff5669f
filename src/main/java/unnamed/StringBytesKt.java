package unnamed;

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
        us1.h(stringToBytes, "<this>");
        // Both directions use TextCharsets.DEFAULT. A string survives a round trip when that
        // charset can encode all of its characters.
        byte[] bytes = stringToBytes.getBytes(TextCharsets.DEFAULT);
        us1.g(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String bytesToString(byte[] bytesToString)
    {
        us1.h(bytesToString, "<this>");
        return new String(bytesToString, TextCharsets.DEFAULT);
    }

}
