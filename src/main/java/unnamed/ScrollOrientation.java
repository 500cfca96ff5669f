/*
 * The two axes along which scrolling can run.
 */
package unnamed;

public enum ScrollOrientation {
    Horizontal,
    Vertical
}
