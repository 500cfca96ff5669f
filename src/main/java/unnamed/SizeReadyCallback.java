/*
 * Single-method callback that receives a width and a height.
 */
package unnamed;

public interface SizeReadyCallback {

    void onSizeReady(int width, int height);

}
