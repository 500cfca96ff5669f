/*
 * A one-method contract through which an implementer is handed an Event typed by T.
 */
package unnamed;

public interface Publisher<T> {
    void subscribe(Event<T> event);
}
