package unnamed;

/**
 * The superclass receives no message, so getMessage returns the stored one.
 */
public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String message) {
        us1.h(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
