/*
 * Extends ErrorParent with a single method for attaching a Callback.
 */
package unnamed;

public interface StateListener extends ErrorParent {
    void attachCallback(Callback callback);
}
