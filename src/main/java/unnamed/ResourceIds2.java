/*
 * Holds two resource identifiers as compile-time integer constants.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int report_drawn = 0x7f090e66;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090f22;
}
