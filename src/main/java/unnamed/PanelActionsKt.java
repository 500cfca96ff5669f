/*
 * Two helpers that act on the layout node behind a ScrollLayoutPolicy.
 */
package unnamed;

public final class PanelActionsKt {
    public static final void showPanel(ScrollLayoutPolicy policy) {
        // Looks up the policy's node of kind 2 and invalidates it, while hidePanel instead
        // requests layout on the owner.
        NodeLookup.requireOfKind(policy, NodeKinds.of(2)).invalidate();
    }

    public static final void hidePanel(ScrollLayoutPolicy policy) {
        NodeLookup.requireOwner(policy).requestLayout();
    }
}
