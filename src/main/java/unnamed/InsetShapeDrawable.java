/*
 * Shape drawable that cuts an insets rectangle, held in its InsetState, out of the shape it draws.
 * Every instance is built as ClippedInsetDrawable through buildDrawable, so the clipping drawShape
 * is always used. fromShape starts with an all-zero insets rect, and setInsets replaces the four
 * coordinates and invalidates. drawShape clips the rect out before handing the canvas to the
 * superclass.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class InsetShapeDrawable extends ShapeBackgroundDrawable {
    
    public InsetState state;

    public static InsetShapeDrawable createDrawable(InsetState insetState) {
        return InsetShapeDrawable.buildDrawable(insetState);
    }

    private static InsetShapeDrawable buildDrawable(InsetState insetState) {
        return new ClippedInsetDrawable(insetState);
    }

    private InsetShapeDrawable(InsetState insetState) {
        super(insetState);
        this.state = insetState;
    }

    public static InsetShapeDrawable fromShape(ShapeModel shapeModel) {
        // A null shape model is replaced by a default ShapeModel, and new RectF() is all zero, so
        // hasInset starts false.
        ShapeModel model = shapeModel != null ? shapeModel : new ShapeModel();
        return InsetShapeDrawable.buildDrawable(new InsetState(model, new RectF()));
    }

    public boolean hasInset() {
        // RectF.isEmpty is true when left >= right or top >= bottom, so the insets act as a
        // rectangle, not edge widths: (0,0,10,10) gives true, (5,0,5,10) gives false.
        return !InsetState.getInsets(this.state).isEmpty();
    }

    public void resetInsets() {
        this.setInsets(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setInsets(float left, float top, float right, float bottom) {
        // Invalidation happens only if at least one coordinate differs, so setting the same values
        // again does not redraw.
        if (left != InsetState.getInsets(this.state).left || top != InsetState.getInsets(this.state).top || right != InsetState.getInsets(this.state).right || bottom != InsetState.getInsets(this.state).bottom) {
            InsetState.getInsets(this.state).set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }

    public void setInsets(RectF rectF) {
        this.setInsets(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    public Drawable mutate() {
        // The new state is built by the copy constructor, which keeps the same insets RectF
        // object, so both states still see later setInsets calls.
        this.state = new InsetState(this.state);
        return this;
    }

    @TargetApi(value=18)
    public static final class ClippedInsetDrawable
    extends InsetShapeDrawable {
        public ClippedInsetDrawable(InsetState insetState) {
            super(insetState);
        }

        @Override
        public void drawShape(Canvas canvas) {
            // An empty rect skips save, clip and restore and draws the shape unclipped.
            if (InsetState.getInsets(this.state).isEmpty()) {
                super.drawShape(canvas);
            } else {
                canvas.save();
                // API 26 and up clip out through CanvasClip.clipOutRect; older levels get the same
                // removal of the rect from clipRect with Region.Op.DIFFERENCE.
                if (Build.VERSION.SDK_INT >= 26) {
                    CanvasClip.clipOutRect(canvas, InsetState.getInsets(this.state));
                } else {
                    canvas.clipRect(InsetState.getInsets(this.state), Region.Op.DIFFERENCE);
                }
                super.drawShape(canvas);
                // Restore pops the save above, so the clip does not carry over to later drawing on
                // this canvas.
                canvas.restore();
            }
        }
    }

    public static final class InsetState
    extends ShapeBackgroundDrawable.ShapeState {
        public final RectF insets;

        private InsetState(ShapeModel shapeModel, RectF rectF) {
            super(shapeModel, null);
            this.insets = rectF;
        }

        private InsetState(InsetState insetState) {
            super(insetState);
            // The insets RectF is shared with the source state, not duplicated.
            this.insets = insetState.insets;
        }

        public static RectF getInsets(InsetState insetState) {
            return insetState.insets;
        }

        @Override
        public Drawable newDrawable() {
            InsetShapeDrawable insetShapeDrawable = InsetShapeDrawable.createDrawable(this);
            // The new drawable wraps this same state object.
            insetShapeDrawable.invalidateSelf();
            return insetShapeDrawable;
        }
    }

}
