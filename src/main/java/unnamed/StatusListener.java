/*
 * Single callback carrying a status string, an info code, width, height and frame rate.
 */
package unnamed;

public interface StatusListener {
    void onStatus(String status, int infoCode, int width, int height, int frameRate);
}
