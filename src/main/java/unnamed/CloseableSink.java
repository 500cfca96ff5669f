/*
 * Result holder that also accepts values through offer and can be closed with a failure cause;
 * both operations report their outcome as a boolean.
 */
package unnamed;

public interface CloseableSink<T> extends AsyncResult<T> {
    boolean offer(T value);
    boolean closeWithCause(Throwable cause);
}
