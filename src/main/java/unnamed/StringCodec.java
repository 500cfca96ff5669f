package unnamed;

/**
 * Access point for hidden strings under this name. No decoder is written: each call gives back its
 * argument unchanged, as StringDecoder does.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String s) {
        return StringDecoder.decode(s);
    }

    public static String defaultString(String s) {
        return StringDecoder.decode(s);
    }
}
