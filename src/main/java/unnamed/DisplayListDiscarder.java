/*
 * Stateless singleton whose single method tells a RenderNode to discard its recorded display list.
 */
package unnamed;

import android.graphics.RenderNode;

public final class DisplayListDiscarder {
    public final void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }

    public static final DisplayListDiscarder instance = new DisplayListDiscarder();

    private DisplayListDiscarder() {
    }
}
