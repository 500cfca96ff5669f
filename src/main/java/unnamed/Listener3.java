/*
 * A callback interface with start and stop notifications and a toggle that carries an enabled
 * flag.
 */
package unnamed;

public interface Listener3 {
    void onStart3();

    void onStop3();

    void onToggle(boolean enabled);
}
