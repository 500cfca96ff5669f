/*
 * Three fixed aspect ratio options; no constant carries any data.
 */
package unnamed;

public enum AspectRatioMode {
    FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE
}
