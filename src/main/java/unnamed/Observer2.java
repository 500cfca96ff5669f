package unnamed;

/** The app's name for a LiveData observer. */
public interface Observer2<T> extends androidx.lifecycle.Observer<T> {
}
