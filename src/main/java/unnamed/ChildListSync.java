/*
 * Mirrors a request's child list into a backend list by mapping each child through a transform,
 * overwriting existing slots, appending past the end, then trimming the backend list. sync is the
 * public entry and hands straight to copyMapped.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ChildListSync {
    private static final void copyMapped(LayoutRequest layoutRequest, ChildList<BaseView> backendChildren, Function1<? super LayoutRequest, ? extends BaseView> transform) {
        ChildList<LayoutRequest> uiChildren = layoutRequest.getChildren();
        int n = uiChildren.size();
        if (n > 0) {
            // Iterates over an array snapshot of the children; with 3 children and a backend list
            // of 5, slots 0 to 2 are overwritten and nothing is appended.
            Object[] objects = uiChildren.toArray();
            int n2 = 0;
            do {
                LayoutRequest layoutRequest2 = (LayoutRequest)objects[n2];
                if (backendChildren.size() <= n2) {
                    backendChildren.add(transform.invoke(layoutRequest2));
                } else {
                    backendChildren.set(n2, transform.invoke(layoutRequest2));
                }
            } while (++n2 < n);
        }
        // The cut-off index comes from getItems().size(), and everything from that index to the
        // end of the backend list is removed.
        int n3 = layoutRequest.getItems().size();
        backendChildren.removeRange(n3, backendChildren.size());
    }

    public static final void sync(LayoutRequest layoutRequest, ChildList backendChildren, Function1 transform) {
        copyMapped(layoutRequest, backendChildren, transform);
    }
}
