/*
 * Interface with two no-argument callbacks, onStart and onStop.
 */
package unnamed;

public interface Listener {
    void onStart();

    void onStop();
}
