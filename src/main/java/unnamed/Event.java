package unnamed;

/**
 * An event that EventBus2 hands to the handlers registered for its type: the payload's class and
 * the payload itself.
 */
public class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = Preconditions2.requireNotNull(type);
        this.payload = Preconditions2.requireNotNull(payload);
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "Event{type: " + type + ", payload: " + payload + '}';
    }
}
