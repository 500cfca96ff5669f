/*
 * Listener for work that reports a reset, integer progress and completion.
 */
package unnamed;

public interface StateCallback {
    void onReset();

    void onProgress(int i);

    void onComplete();
}
