/*
 * Declares a node with a parent, a start, an emptiness check and long-valued time methods, some of
 * which take another node.
 */
package unnamed;

public interface TimelineNode {
    BoundingRect findSpan(TimelineNode other, boolean includeEnd);

    TimelineNode getParent();
    long scaleTime(long time);
    long shiftTime(long time);
    long clampTime(long time);
    long distanceTo(TimelineNode other, long time);
    boolean isEmpty();
    long getStart();
}
