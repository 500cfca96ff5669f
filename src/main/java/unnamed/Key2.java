package unnamed;

/**
 * An API that a services client is built for, named with its options type (ClientKey, TelemetryClient
 * and the other client classes name it). Only what the core files use stands here so far:
 * Connectable, the base of the listeners a client is connected with (PlayerListener).
 */
public final class Key2<O> {

    /** A listener a client connects; the extending interface gives its calls. */
    public interface Connectable {
    }
}
