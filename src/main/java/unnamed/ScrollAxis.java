/*
 * Names the axes a scroll can move along: vertical, horizontal, or both.
 */
package unnamed;

public enum ScrollAxis {
   Vertical,
   Horizontal,
   Both
}
