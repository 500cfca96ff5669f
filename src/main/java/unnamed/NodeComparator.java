/*
 * Orders LayoutRequest nodes by ascending depth and breaks ties by hashCode. For example, a depth
 * 1 node sorts before a depth 3 node. Two nodes with equal depth and equal hash code compare as 0,
 * so a sorted set treats them as the same element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NodeComparator implements Comparator<LayoutRequest> {

    @Override
    public int compare(final LayoutRequest l1, final LayoutRequest l2) {
        Intrinsics.checkNotNullParameter(l1, "l1");
        Intrinsics.checkNotNullParameter(l2, "l2");
        int depthDiff = Intrinsics.compare(l1.getDepth(), l2.getDepth());
        if (depthDiff != 0) {
            return depthDiff;
        }

        // Intrinsics.compare avoids the overflow that subtracting two hash codes could cause.
        return Intrinsics.compare(l1.hashCode(), l2.hashCode());
    }
}
