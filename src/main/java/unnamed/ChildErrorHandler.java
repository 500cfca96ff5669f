/*
 * Declares a parent accessor and a boolean callback that takes a Throwable.
 */
package unnamed;

public interface ChildErrorHandler extends no0 {
    ErrorParent getParent();

    boolean onChildError(Throwable cause);
}
