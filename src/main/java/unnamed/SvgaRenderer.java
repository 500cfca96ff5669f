// Stand-in for the SVGA player's frame drawer (a renderer, not rebuilt): the stand-in entities in
// stubs/com/opensource/svgaplayer hold no decoded frames, so there is nothing to draw.
package unnamed;

import android.graphics.Canvas;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaRenderer {
    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicItem;

    public SvgaRenderer(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public void drawFrame(Canvas canvas, int frame, ImageView.ScaleType scaleType) {
    }
}
