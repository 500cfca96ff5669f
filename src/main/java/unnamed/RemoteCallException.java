package unnamed;

/**
 * A call across a service binder failed: the transaction named no method of the interface, or the
 * target threw. ServiceBinder tears the remote side down when it sees one.
 */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(String message) {
        super(message);
    }

    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
