package unnamed;

/** A source of a value, read when the value is needed. */
public interface DeferredValue<T> {
    T get();
}
