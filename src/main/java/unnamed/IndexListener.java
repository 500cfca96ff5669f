/*
 * Callback interface that reports a selected position as an int index.
 */
package unnamed;

public interface IndexListener {
    void onIndexSelected(int index);
}
