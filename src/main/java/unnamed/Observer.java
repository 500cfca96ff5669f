package unnamed;

/**
 * Adds no members: any Observer is simply a LiveData observer.
 */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
