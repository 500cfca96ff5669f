/*
 * Two stacking orders: from the top downward, or from the bottom upward.
 */
package unnamed;

public enum StackDirection {
    TOP_DOWN,
    BOTTOM_UP
}
