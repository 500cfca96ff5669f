package unnamed;

/**
 * Turns a response's error code into the key that the screens switch on; the code itself is that
 * key, and a missing code gives an empty one.
 */
public final class ErrorCodeResolver {
    public static final ErrorCodeResolver INSTANCE = new ErrorCodeResolver();

    private ErrorCodeResolver() {
    }

    public String resolve(String errorCode) {
        return errorCode == null ? "" : errorCode;
    }
}
