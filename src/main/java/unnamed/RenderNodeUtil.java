/*
 * Singleton whose render method hands the given RenderNode to u9.l.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtil {
    public static final RenderNodeUtil INSTANCE = new RenderNodeUtil();

    public final void render(RenderNode renderNode, nq3 options) {
        u9.l(renderNode);
    }

    private RenderNodeUtil() {
    }
}
