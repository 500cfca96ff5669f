package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator<LayoutRequest> {

    @Override
    public int compare(final LayoutRequest l1, final LayoutRequest l2) {
        us1.h(l1, "l1");
        us1.h(l2, "l2");
        int depthDiff = us1.j(l1.getDepth(), l2.getDepth());
        if (depthDiff != 0) {
            return depthDiff;
        }

        return us1.j(l1.hashCode(), l2.hashCode());
    }
}
