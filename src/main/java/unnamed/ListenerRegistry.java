package unnamed;

/**
 * The posting side of an event bus: hands an event to the listeners of its type.
 */
public interface ListenerRegistry {
    void post(Event<?> event);
}
