package unnamed;

/** A value source that may become available later; listeners get it once it is there. */
public interface DeferredProvider<T> {

    interface LazyListener<T> {
        void onProvided(DeferredValue<T> provider);
    }

    void whenAvailable(LazyListener<T> listener);
}
