/*
 * Two view modes, with NONE at ordinal 0 and BOUNDS at ordinal 1.
 */
package unnamed;

public enum ViewMode {
    NONE,
    BOUNDS
}
