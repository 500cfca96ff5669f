/*
 * Computes the scale and offset that place a bitmap inside a view for a given ImageView.ScaleType,
 * and stores them in fields that callers read through the getters. computeMatrix resets this
 * state, derives both aspect ratios and the width and height scales, then picks a branch for the
 * scale type. fitWidth records whether the bitmap's width was matched to the view's width. Scaling
 * is uniform on both axes in every case except FIT_XY.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageScaler {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float offsetX;
    public float offsetY;
    /**
     * True when the width scale was chosen; CENTER and the unscaled CENTER_INSIDE case keep the
     * false set by reset.
     */
    public boolean fitWidth;

    public final boolean isFitWidth() {
        return this.fitWidth;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public void computeMatrix(float viewWidth, float viewHeight, float bitmapWidth, float bitmapHeight, ImageView.ScaleType scaleType) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        // A zero on any side would divide by zero below, so the call returns before reset and the
        // previous result stays in place.
        if (viewWidth == 0.0f || viewHeight == 0.0f || bitmapWidth == 0.0f || bitmapHeight == 0.0f) {
            return;
        }
        reset();
        // These offsets center the unscaled bitmap and are negative when the bitmap is larger than
        // the view.
        float left = (viewWidth - bitmapWidth) / 2.0f;
        float top = (viewHeight - bitmapHeight) / 2.0f;
        float bitmapRatio = bitmapWidth / bitmapHeight;
        float viewRatio = viewWidth / viewHeight;
        float heightScale = viewHeight / bitmapHeight;
        float widthScale = viewWidth / bitmapWidth;
        switch (scaleType) {
            case CENTER:
                this.offsetX = left;
                this.offsetY = top;
                return;
            case CENTER_CROP:
                // A bitmap relatively wider than the view is scaled by height, so the height fills
                // the view and the width overflows. Example: a 100x200 view and a 50x50 bitmap
                // give ratios 1 > 0.5, so the scale is 200/50 = 4 and the bitmap becomes 200 wide.
                if (bitmapRatio > viewRatio) {
                    this.fitWidth = false;
                    this.scaleX = heightScale;
                    this.scaleY = heightScale;
                    this.offsetX = CommonUtils.solveLinear(bitmapWidth, heightScale, viewWidth, 2.0f);
                    return;
                }
                this.fitWidth = true;
                this.scaleX = widthScale;
                this.scaleY = widthScale;
                this.offsetY = CommonUtils.solveLinear(bitmapHeight, widthScale, viewHeight, 2.0f);
                return;
            case CENTER_INSIDE:
                // A bitmap smaller than the view on both sides is only centered; otherwise it
                // shrinks exactly as FIT_CENTER does.
                if (bitmapWidth < viewWidth && bitmapHeight < viewHeight) {
                    this.offsetX = left;
                    this.offsetY = top;
                    return;
                }
                if (bitmapRatio > viewRatio) {
                    this.fitWidth = true;
                    this.scaleX = widthScale;
                    this.scaleY = widthScale;
                    this.offsetY = CommonUtils.solveLinear(bitmapHeight, widthScale, viewHeight, 2.0f);
                    return;
                }
                this.fitWidth = false;
                this.scaleX = heightScale;
                this.scaleY = heightScale;
                this.offsetX = CommonUtils.solveLinear(bitmapWidth, heightScale, viewWidth, 2.0f);
                return;
            case FIT_CENTER:
                // A wider bitmap scales by width so it fits horizontally; with a 100x200 view and
                // a 50x50 bitmap the scale is 100/50 = 2.
                if (bitmapRatio > viewRatio) {
                    this.fitWidth = true;
                    this.scaleX = widthScale;
                    this.scaleY = widthScale;
                    this.offsetY = CommonUtils.solveLinear(bitmapHeight, widthScale, viewHeight, 2.0f);
                    return;
                }
                this.fitWidth = false;
                this.scaleX = heightScale;
                this.scaleY = heightScale;
                this.offsetX = CommonUtils.solveLinear(bitmapWidth, heightScale, viewWidth, 2.0f);
                return;
            case FIT_START:
                // Uses the same scale choice as FIT_CENTER but sets no offset, so the bitmap sits
                // at the top-left.
                if (bitmapRatio > viewRatio) {
                    this.fitWidth = true;
                    this.scaleX = widthScale;
                    this.scaleY = widthScale;
                    return;
                }
                this.fitWidth = false;
                this.scaleX = heightScale;
                this.scaleY = heightScale;
                return;
            case FIT_END:
                if (bitmapRatio > viewRatio) {
                    this.fitWidth = true;
                    this.scaleX = widthScale;
                    this.scaleY = widthScale;
                    // All free space goes before the bitmap so it ends at the view's far edge: for
                    // a 100x200 view and a 50x50 bitmap, offsetY = 200 - 50*2 = 100.
                    this.offsetY = viewHeight - (bitmapHeight * widthScale);
                    return;
                }
                this.fitWidth = false;
                this.scaleX = heightScale;
                this.scaleY = heightScale;
                this.offsetX = viewWidth - (bitmapWidth * heightScale);
                return;
            case FIT_XY:
                Math.max(widthScale, heightScale);
                // Each axis is stretched on its own to fill the view, and fitWidth marks whether
                // the width scale is the larger one.
                this.fitWidth = widthScale > heightScale;
                this.scaleX = widthScale;
                this.scaleY = heightScale;
                return;
            default:
                // ScaleType.MATRIX, the only value not listed above, lands here and is scaled by
                // width.
                this.fitWidth = true;
                this.scaleX = widthScale;
                this.scaleY = widthScale;
                return;
        }
    }

    /**
     * Restores the identity state: scale 1 on both axes, no offset and fitWidth false.
     */
    public void reset() {
        this.offsetY = 0.0f;
        this.offsetX = 0.0f;
        this.fitWidth = false;
        this.scaleY = 1.0f;
        this.scaleX = 1.0f;
    }
}
