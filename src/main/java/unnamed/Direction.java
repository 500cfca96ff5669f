/*
 * Two constants, Ltr and Rtl, naming a direction.
 */
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
