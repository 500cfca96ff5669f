/*
 * Finds the offset of an alignment line within a layout node. A value stored for that line in the
 * node's own measure result is returned directly. Otherwise the child's position for the line is
 * taken, the node is placed once with temporary flags set, and the child's placed offset is added.
 */
package unnamed;

public final class AlignmentHelper {

    public static final int alignmentOf(LayoutNode layoutNode, CombinerBase alignmentLine) {
        return computeAlignment(layoutNode, alignmentLine);
    }

    private static final int computeAlignment(LayoutNode layoutNode, CombinerBase alignmentLine) {
        LayoutNode parent = layoutNode.getChild();
        if (parent == null) {
            throw new IllegalStateException(("Child of " + layoutNode + " cannot be null when calculating alignment line"));
        }
        // An entry in the node's own alignment map wins over the child's. A key present but mapped
        // to null yields Integer.MIN_VALUE.
        if (layoutNode.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutNode.getMeasureResult().getAlignmentLines().get(alignmentLine);
            if (num != null) {
                return num.intValue();
            }
            return Integer.MIN_VALUE;
        }
        int q = parent.getAlignmentPosition(alignmentLine);
        // Integer.MIN_VALUE marks a line the child does not provide, and it is passed through
        // unchanged.
        if (q == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Both flags are set only around this single place() call and cleared right after, so the
        // next normal placement runs without them.
        parent.setShallowPlacing(true);
        layoutNode.setPlacingForAlignment(true);
        layoutNode.place();
        parent.setShallowPlacing(false);
        layoutNode.setPlacingForAlignment(false);
        // A horizontal line is offset by the child's y position, otherwise by its x position
        return (alignmentLine instanceof HorizontalLine ? Vector2.getY(parent.getPosition()) : Vector2.getX(parent.getPosition())) + q;
    }
}
