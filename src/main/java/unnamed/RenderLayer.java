/*
 * Contract for a layer that holds a recorded display list along with its position, size,
 * transform, alpha, clipping, outline, shadow colours, blending and layer type. record fills the
 * display list by running a drawing block, draw replays it onto a Canvas, and discardDisplayList
 * drops it. isDisplayListValid and isRecording report the state of that list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {

    boolean isDisplayListValid();

    void draw(Canvas canvas);

    void discardDisplayList();

    int getLeft();

    int getWidth();

    void setCameraDistance(float dist);

    float getCameraDistance();

    boolean hasOverlappingRendering();

    boolean setInvalidated(boolean z);

    void setHasOverlappingRendering(boolean hasOverlappingRendering);

    void setRotationY(float rotationY);

    void setAlpha(float alpha);

    void setPivotX(float pivotX);

    void setPivotY(float pivotY);

    void setElevation(float elevation);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    /**
     * Bounds are given as left, top, right and bottom edges, and the method returns a boolean
     * result.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    void setRotationX(float rotationX);

    void setRotationZ(float rotationZ);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    int getTop();

    int getHeight();

    float getAlpha();

    void setClip(boolean clip);

    void setOutline(Outline outline);

    void setMatrix(Matrix matrix);

    /**
     * The block receives a DrawingCanvas to draw the layer content, and the caller supplies the
     * density owner and the path canvas.
     */
    void record(CanvasOwner density, PathCanvas canvas, Function1<? super DrawingCanvas, Unit> block);

    void setBlendMode(int blendMode);

    void setCompositingStrategy(int strategy);

    void setColorFilter(LayerColorFilter colorFilter);

    boolean isRecording();

    int getSpotShadowColor();

    int getAmbientShadowColor();

    void setAmbientShadowColor(int ambientShadowColor);

    void setSpotShadowColor(int spotShadowColor);

    void setLayerType(int layerType);
}
