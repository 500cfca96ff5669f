/*
 * Callbacks reporting select, move and release events, each with an index and flags.
 */
package unnamed;

public interface IndexedCallback {
    void onItemSelected(int index, int flags);

    void onItemMoved(int index, int flags);

    void onItemReleased(int index, int flags);
}
