/*
 * Draws an ImageView's drawable masked to a circle or a rounded rectangle, with an optional border
 * ring in rounded mode. onMeasure squares the view in circle mode and sets radius, while
 * onSizeChanged, setBorder and setShape rebuild the rectangles used in rounded mode. onDraw picks
 * the mask path, and drawClippedBitmap composites the drawable's bitmap into that mask on an
 * offscreen layer. Shape and corner radius are saved in, and restored from, a Bundle that wraps
 * the superclass state.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;
import unnamed.RatioStyleable;
import unnamed.StringDecoder;

public class LiveAnchorMultiLinkParticipationViewController extends ImageView {

    public transient char charValue;
    public transient long longValue;

    /**
     * Corner radius in pixels, used by both the mask and the border.
     */
    public float cornerRadius;

    public int borderWidth;
    public int borderColor;
    public int shape;
    public RectF roundRect;
    public RectF borderRect;
    public Paint paint;
    public Paint borderPaint;
    public boolean forceSquare;
    /**
     * Half the square side in circle mode. Only onMeasure sets it.
     */
    public int radius;

    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState.
     */
    public static final String INSTANCE_STATE = StringDecoder.decode("EBsMWgQzBh4SBhUXTQQ==");
    public static final String INSTANCE_SHAPE = StringDecoder.decode("EBsMWgQzGwkRFw===");
    public static final String INSTANCE_CORNER_RADIUS = StringDecoder.decode("EBsMWgQzDR8TFhELcRMRFAoaHg===");

    public float charScale(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void onRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    public void setCornerRadius(float cornerRadiusDp) {
        AloStatic.AlO_PACK += 31;
        float cornerRadius = DensityUtils2.dpToPx(cornerRadiusDp);
        // Redraws only on a real change. The corner radius does not affect size, so no layout is
        // requested.
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidate();
        }
    }

    public void setBorder(float borderWidthDp, int borderColor) {
        AloStatic.AlO_PACK += 31;
        // A zero width returns early and keeps the previous border, so a border cannot be cleared
        // through this method.
        if (borderWidthDp == 0) {
            return;
        }
        // Rounds to the nearest pixel. For example, 1.5 at density 2.0 gives 3.0 + 0.5, which
        // truncates to 3.
        this.borderWidth = (int) (borderWidthDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
        this.borderColor = borderColor;
        updateRects();
        invalidate();
    }

    public void setShape(int aShape) {
        AloStatic.AlO_PACK += 31;
        if (this.shape!=aShape){
            this.shape = aShape;
            // Unknown values fall back to circle. If the shape was already circle, a call with 5
            // still passes the inequality check and relayouts without changing anything.
            if (aShape != SHAPE_CIRCLE && aShape != SHAPE_ROUND) {
                this.shape = SHAPE_CIRCLE;
            }
            updateRects();
            // A layout is needed because onMeasure squares the view only in circle mode.
            requestLayout();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        if (getDrawable() == null) {
            return;
        }
        // The border is drawn first so the bitmap, inset by borderWidth, covers its middle.
        // super.onDraw is not called, so the bitmap fills the mask rectangle regardless of scale
        // type.
        if (shape == SHAPE_ROUND) {
            if (borderWidth>0){
                drawBorder(canvas);
            }
            drawClippedBitmap(canvas);
        }else{
            drawClippedBitmap(canvas);
        }
    }

    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_ROUND = 1;

    private void drawClippedBitmap(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        try {
            Drawable drawable = getDrawable();
            if (drawable==null){
                return;
            }
            Bitmap bitmap = toBitmap(drawable);
            if (bitmap==null){
                return;
            }
            RectF rect = new RectF();
            // roundRect is set in onSizeChanged, setBorder and setShape. Until then, rect stays
            // empty and nothing is masked.
            if (shape == SHAPE_ROUND) {
                if (roundRect!=null){
                    rect.set(roundRect);
                    // The offscreen layer makes SRC_IN below compose only against the mask, not
                    // against content already on the canvas.
                    canvas.saveLayer(roundRect,null, Canvas.ALL_SAVE_FLAG);
                    canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
                }
            } else {
                // With radius 75, as from a measured 200x150, this yields the rectangle 0,0 to
                // 150,150.
                rect.set(radius-radius,radius-radius,radius+radius,radius+radius);
                canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
                canvas.drawCircle(radius, radius, radius, paint);
            }
            // SRC_IN keeps bitmap pixels only where the mask shape was painted. The xfermode is
            // cleared afterwards because the same paint draws the next mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, null, rect, paint);
            paint.setXfermode(null);
            // Merges the masked layer back onto the view's canvas.
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawBorder(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // Nothing here sets borderPaint's style, so with Paint's default fill this paints the
        // whole view in borderColor. The bitmap drawn later inside roundRect leaves a ring
        // borderWidth wide.
        if (borderRect!=null && borderPaint!=null){
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }

    }

    private Bitmap toBitmap(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned without copying.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = null;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without intrinsic size (which report -1) and nine-patches are rendered at the
        // view's measured size. Before measurement that size is 0, so the method returns null and
        // nothing is drawn.
        if (width <= 0 || height <= 0 || drawable instanceof NinePatchDrawable) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        if (width > 0 && height > 0) {
            try {
                // For any drawable that is not a BitmapDrawable, a new bitmap is allocated on
                // every draw.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shape == SHAPE_CIRCLE) {
            // For example, 200x150 becomes 150x150 with radius 75.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius=size/2;
            setMeasuredDimension(size, size);
        }
        // This runs after the circle step and squares to the width. In non-circle mode, 300x200
        // becomes 300x300.
        if (forceSquare) {
            final int w = getMeasuredWidth();
            setMeasuredDimension(w, w);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        AloStatic.AlO_PACK += 31;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The view's own state is unwrapped before it reaches super, which expects the state
            // it produced. Missing keys read as 0, which is circle.
            Parcelable parcelable = bundle.getParcelable(INSTANCE_STATE);
            super.onRestoreInstanceState(parcelable);
            shape = bundle.getInt(INSTANCE_SHAPE);
            cornerRadius = bundle.getFloat(INSTANCE_CORNER_RADIUS);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        // Only shape and corner radius are stored; borderWidth and forceSquare are not.
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(INSTANCE_SHAPE, shape);
        bundle.putFloat(INSTANCE_CORNER_RADIUS, cornerRadius);
        return bundle;
    }

    private void initPaints() {
        // Both constructors call this before any drawing, so paint and borderPaint are non-null in
        // onDraw.
        AloStatic.AlO_PACK += 31;
        paint = new Paint();
        paint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(w, h, oldw, oldh);
        // Both rects are built here and rebuilt when the border or shape changes. They reflect
        // the padding and borderWidth as of the last such change.
        if (shape == SHAPE_ROUND) {
            updateRects();
        }
    }

    private void updateRects() {
        // The mask is inset by padding plus border. A 100x100 view with padding 4 and border 2
        // gives 6,6 to 94,94, while borderRect spans the full bounds and ignores padding.
        roundRect = new RectF(getPaddingStart() + borderWidth,
                getPaddingTop() + borderWidth, getWidth() - borderWidth-getPaddingEnd(),
                getHeight() - borderWidth - getPaddingBottom());
        borderRect = new RectF(0, 0, getWidth(), getHeight());
    }

    public LiveAnchorMultiLinkParticipationViewController(Context context) {
        super(context);
        initPaints();
    }

    public LiveAnchorMultiLinkParticipationViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        TypedArray array = context.obtainStyledAttributes(attrs, RatioStyleable.RoundImageView);

        // attribute indices: 0 corner radius, 1 square, 2 shape
        cornerRadius = array.getDimensionPixelSize(
                0,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())));

        // The default 0 is SHAPE_CIRCLE, and the default corner radius above is 10dp converted to
        // pixels.
        shape = array.getInt(2, 0);
        forceSquare = array.getBoolean(1, false);
        array.recycle();
    }
}
