/*
 * Contract for a render node. It records drawing through a block that receives a canvas, draws
 * into another canvas, and takes transform, shape, clip, shadow colors, layout direction and
 * density in one setProperties call. Size and pivot are set separately, and the node has its own
 * invalidate, discardDisplayList and destroy calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public interface RenderNode2 {

    void record(Function1<? super ex, Unit> block, Function0<Unit> callback);

    void setClip(tp2 r, boolean clip);

    boolean isCompatible(long quality);

    void drawInto(ex canvas);

    void destroy();

    /**
     * The pivot is given both as fractions and as offsets. The origin and the two shadow colors
     * are packed into longs.
     */
    void setProperties(float pivotFractionX,
                       float pivotFractionY,
                       float pivotOffsetX,
                       float pivotOffsetY,
                       float x,
                       float y,
                       float z,
                       float scaleX,
                       float scaleY,
                       float rotation,
                       long origin,
                       k54 shape,
                       boolean clip,
                       nq3 effect,
                       long ambientColor,
                       long spotColor,
                       int strategy,
                       b02 layoutDirection,
                       yl0 density);

    long resolveOffset(long offset, boolean scaleByPivot);

    void setPivot(long pivot);

    void setSize(long size);

    void discardDisplayList();

    void invalidate();

}
