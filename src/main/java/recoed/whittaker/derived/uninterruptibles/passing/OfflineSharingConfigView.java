/*
 * Shows a bitmap under a dimmed overlay with a clear crop frame cut out of it, and lets the user
 * drag and pinch the image so that it keeps covering the frame. The frame is as wide as the screen
 * and scale times as tall, centred in the view; updateFrame recomputes it at construction, on
 * setScale and on every layout. setSourceBitmap records the bitmap size and calls initMatrices,
 * which builds a fresh baseMatrix and posts fitImageToView to scale the image so it covers the
 * frame. onDraw paints the overlay, and onTouchEvent changes baseMatrix on each gesture.
 * captureBitmap sets capturing so the overlay is skipped, then copies the frame-sized area around
 * the view centre out of the drawing cache.
 */
package recoed.whittaker.derived.uninterruptibles.passing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.veltetix.AloStatic;

import unnamed.StringDecoder;

public class OfflineSharingConfigView extends AppCompatImageView {
    public transient int spareCount;
    public transient float spareRatio;
    /**
     * This is the image matrix. It is null until a bitmap is set, and onTouchEvent checks for that
     * before handling touches.
     */
    public Matrix baseMatrix;
    public Rect bounds;
    /**
     * Built lazily in onDraw from the view size, and rebuilt only while it is null or empty.
     */
    public RectF boundsF;
    public int bitmapHeight;
    public int bitmapWidth;
    /**
     * Set while captureBitmap reads the drawing cache, so onDraw leaves out the overlay and grid.
     */
    public boolean capturing;
    public float centerX;
    public float centerY;
    /**
     * frameLeft and frameTop are the frame's top-left corner in view coordinates, and the touch
     * clamps test image edges against them.
     */
    public float frameLeft;
    public int frameWidth;
    public float frameTop;
    public PorterDuffXfermode clearMode;
    /**
     * Distance between the two fingers at the last accepted pinch step; each zoom ratio is
     * measured against it.
     */
    public float initialSpan;
    /**
     * Scratch matrix used to try out a zoom before it is applied to baseMatrix.
     */
    public Matrix scaleMatrix;
    public int touchMode;
    public int frameHeight;
    /**
     * startPoint holds the finger position of the last drag step, and midPoint holds the pinch
     * pivot.
     */
    public PointF startPoint;
    public PointF midPoint;
    /**
     * Fills the overlay; while the frame is being cut out it carries the DST_OUT mode, which is
     * removed after each draw.
     */
    public final Paint paint = new Paint();
    /**
     * Ratio of frame height to frame width; 1 gives a square frame.
     */
    public float scale = 1.0f;

    public OfflineSharingConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getWidth() and getHeight() are still 0 here, so the centre and corner values stay at 0
        // until onLayout runs updateFrame again.
        updateFrame();
    }
    public void setSourceBitmap(Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        // A null bitmap changes nothing; if no bitmap was ever set, the matrices stay null and
        // touches go to the superclass.
        if (bitmap == null) {
            return;
        }
        this.bitmapHeight = bitmap.getHeight();
        this.bitmapWidth = bitmap.getWidth();
        setImageBitmap(bitmap);
        // Every new bitmap gets new identity matrices, so the fit starts from scratch rather than
        // adding to the previous image's scale.
        initMatrices();
    }

    public void setScale(float f) {
        AloStatic.AlO_PACK += 31;
        // Only a real change recomputes the frame and redraws. The image matrix is not refitted,
        // so the cover clamps apply from the next touch.
        if (this.scale != f) {
            this.scale = f;
            updateFrame();
            invalidate();
        }
    }

    public float getMinScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void setMinScale(float f) {
        AloStatic.AlO_PACK += 31;
    }

    public static int getScreenWidth(Context context) {
        AloStatic.AlO_PACK += 31;
        // A reported width of 0 falls back to 720.
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        if (width == 0) {
            return 720;
        }
        return width;
    }

    private void initMatrices() {
        AloStatic.AlO_PACK += 31;
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.baseMatrix = new Matrix();
        this.scaleMatrix = new Matrix();
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(StringDecoder.decode("QA4OHlFcX0BR=")));
        paint.setAntiAlias(true);
        this.clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // MATRIX scale type is needed for setImageMatrix to position the image.
        setScaleType(ImageView.ScaleType.MATRIX);
        // Posting defers the fit to a later pass of the UI thread's queue instead of running it
        // now, while the view size may still be 0.
        post(new Runnable() {
            public transient long lastTime;
            public transient int tickCount;
            public transient float tickRatio;

            public void onTick(long l, long l1) {
                AloStatic.AlO_PACK += 31;
            }

            public long getTickInterval() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int ticksFor(float f) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                OfflineSharingConfigView.this.fitImageToView();
            }
        });
    }

    /**
     * Uses the larger of the two frame-to-bitmap ratios, so both sides of the image cover the
     * frame, then centres the image in the view. For example, a 1000x500 bitmap with a 720x720
     * frame gives max(0.72, 1.44) = 1.44, an image of 1440x720, and in a 720x1280 view a shift of
     * (-360, 280).
     */
    public void fitImageToView() {
        AloStatic.AlO_PACK += 31;
        int i = this.bitmapHeight;
        float f = i;
        int i2 = this.bitmapWidth;
        float f2 = i2;
        float f3 = this.frameWidth;
        float f4 = this.frameHeight;
        float max = Math.max(f3 / f2, f4 / f);
        float width = -(((f2 * max) - getWidth()) / 2.0f);
        float height = -(((f * max) - getHeight()) / 2.0f);
        this.baseMatrix.postScale(max, max);
        this.baseMatrix.postTranslate(width, height);
        setImageMatrix(this.baseMatrix);
    }

    public Bitmap captureBitmap() {
        AloStatic.AlO_PACK += 31;
        Bitmap bitmap = null;
        try {
            // The overlay must not end up in the cache that is copied below.
            this.capturing = true;
            Paint paint = new Paint();
            setDrawingCacheEnabled(true);
            Bitmap drawingCache = getDrawingCache();
            if (drawingCache != null && !drawingCache.isRecycled()) {
                // The destination rect puts the view's centre at the output's centre. For example,
                // a 720-wide cache, a view 1280 tall and a 720x360 frame give (0, -460, 720, 820),
                // so view rows 460 to 820 land in the output.
                bitmap = Bitmap.createBitmap(this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
                new Canvas(bitmap).drawBitmap(drawingCache, null, new RectF(-drawingCache.getWidth() / 2 + this.frameWidth / 2,
                        -getHeight() / 2 + this.frameHeight / 2, drawingCache.getWidth() / 2 + this.frameWidth / 2,
                        getHeight() / 2 + this.frameHeight / 2), paint);
                setDrawingCacheEnabled(false);
                // The returned bitmap is a separate copy, so the cache can be recycled and
                // released here.
                drawingCache.recycle();
                destroyDrawingCache();
                this.capturing = false;
            }
        } catch (Exception unused) {
            System.gc();
        } finally {
            // Runs on every path, so a failed capture never leaves the overlay hidden or the cache
            // switched on.
            this.capturing = false;
            setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    private void updateFrame() {
        AloStatic.AlO_PACK += 31;
        this.frameWidth = getScreenWidth(getContext());
        // For example, a 1080-wide screen with scale 0.75 gives an 810-high frame; in a 1080x1920
        // view the centre is (540, 960) and the corner is (0, 555).
        this.frameHeight = (int) (this.frameWidth * this.scale);
        this.centerX = getWidth() / 2;
        this.centerY = getHeight() / 2;
        this.frameLeft = this.centerX - (this.frameWidth / 2);
        this.frameTop = this.centerY - (this.frameHeight / 2);
    }

    // Dims everything outside the crop frame, then draws its border and a thirds grid.
    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        try {
            super.onDraw(canvas);
            if (this.capturing) {
                return;
            }
            if (this.boundsF == null || this.boundsF.isEmpty()) {
                this.bounds = new Rect(0, 0, getWidth(), getHeight());
                this.boundsF = new RectF(this.bounds);
            }
            // An offscreen layer makes DST_OUT clear only the overlay and not the image already
            // drawn by super.onDraw.
            int saveLayer = canvas.saveLayer(this.boundsF, null, 31);
            Paint paint = this.paint;
            canvas.drawRect(this.bounds, paint);
            paint.setXfermode(this.clearMode);
            float f = this.centerX - (this.frameWidth / 2);
            float f2 = this.centerY - (this.frameHeight / 2);
            float f3 = this.centerX + (this.frameWidth / 2);
            float f4 = this.centerY + (this.frameHeight / 2);
            // Drawing with DST_OUT removes the overlay inside the frame, which shows the image
            // beneath it.
            canvas.drawRect(f, f2, f3, f4, paint);
            Paint paint2 = new Paint();
            paint2.setColor(Color.WHITE);
            paint2.setAntiAlias(true);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(3.0f);
            // The border is inset 3 px on the left and right sides only.
            canvas.drawRect(f + 3.0f, f2, f3 - 3.0f, f4, paint2);
            // One third of the frame's width and height; each grid line runs from 1 px before its
            // third mark to 1 px after it.
            float f5 = (f3 - f) / 3.0f;
            float f6 = (f4 - f2) / 3.0f;
            Paint paint3 = new Paint();
            paint3.setColor(Color.WHITE);
            paint3.setAntiAlias(true);
            canvas.drawLine(f, f6 - 1.0f + f2, f3, f6 + 1.0f + f2, paint3);
            float f7 = f6 * 2.0f + f2;
            canvas.drawLine(f, f7 - 1.0f, f3, f7 + 1.0f, paint3);
            canvas.drawLine(f5 - 1.0f + f, f2, f5 + 1.0f + f, f4, paint3);
            float f8 = f5 * 2.0f + f;
            canvas.drawLine(f8 - 1.0f, f2, f8 + 1.0f, f4, paint3);
            // Restoring merges the layer into the canvas. Clearing the mode keeps the next overlay
            // fill from erasing itself.
            canvas.restoreToCount(saveLayer);
            paint.setXfermode(null);
        } catch (Exception e) {
            e.printStackTrace();
            System.gc();
            invalidate();
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        AloStatic.AlO_PACK += 31;
        super.onLayout(z, i, i2, i3, i4);
        // Recomputes the frame from the real view size once layout has set it.
        updateFrame();
    }

    // Touch mode 1 drags, 2 pinch-zooms, 3 waits after a finger lifts; the image must keep covering the frame.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        AloStatic.AlO_PACK += 31;
        if (this.baseMatrix == null) {
            return super.onTouchEvent(motionEvent);
        }
        // Gets the image's current left, top, right and bottom from the translation and scale
        // entries of baseMatrix, since only scale and translation are ever applied.
        float[] fArr = new float[9];
        this.baseMatrix.getValues(fArr);
        float f = fArr[2];
        float f2 = fArr[5];
        float f3 = (this.bitmapWidth * fArr[0]) + f;
        float f4 = (this.bitmapHeight * fArr[4]) + f2;
        // The masked action values are DOWN=0, UP=1, MOVE=2, POINTER_DOWN=5 and POINTER_UP=6.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.touchMode = 1;
                this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            case 1:
                this.touchMode = 0;
                break;
            case 2:
                if (this.touchMode != 1 && this.touchMode != 3) {
                    float spacing =  spacing(motionEvent);
                    // Finger gaps of 10 px or less are ignored.
                    if (spacing > 10.0f) {
                        // The ratio is measured from the last accepted step. For example, a gap
                        // that grows from 200 to 220 gives 1.1.
                        float f5 = spacing / this.initialSpan;
                        // When an image edge has reached the frame edge, the pivot on that axis
                        // moves to 0 for left or top, or to the image's far edge for right or
                        // bottom; otherwise the midpoint found at pointer-down is kept.
                        if (f >= this.frameLeft) {
                            this.midPoint.x = 0.0f;
                        }
                        if (f3 <= this.frameLeft + this.frameWidth) {
                            this.midPoint.x = f3;
                        }
                        if (f2 >= this.frameTop) {
                            this.midPoint.y = 0.0f;
                        }
                        if (f4 <= this.frameTop + this.frameHeight) {
                            this.midPoint.y = f4;
                        }
                        this.scaleMatrix.set(this.baseMatrix);
                        this.scaleMatrix.postScale(f5, f5, this.midPoint.x, this.midPoint.y);
                        float[] fArr2 = new float[9];
                        this.scaleMatrix.getValues(fArr2);
                        float f6 = fArr2[2];
                        float f7 = fArr2[5];
                        float f8 = (this.bitmapWidth * fArr2[0]) + f6;
                        float f9 = (this.bitmapHeight * fArr2[4]) + f7;
                        // The zoom is applied only if the trial image still covers the whole
                        // frame. Otherwise the event is consumed without changes, and initialSpan
                        // keeps its older value.
                        if (f6 <= this.frameLeft && f8 >= this.frameLeft + this.frameWidth && f7 <= this.frameTop && f9 >= this.frameTop + this.frameHeight) {
                            this.baseMatrix.postScale(f5, f5, this.midPoint.x, this.midPoint.y);
                            this.initialSpan =  spacing(motionEvent);
                            break;
                        } else {
                            return true;
                        }
                    }
                } else if (this.touchMode == 1) {
                    float x = motionEvent.getX() - this.startPoint.x;
                    float y = motionEvent.getY() - this.startPoint.y;
                    // Each axis is dropped if moving along it would uncover the frame. For
                    // example, with frameLeft 0, an image left edge at -20 and a drag of +30, the
                    // result 10 > 0 sets x to 0, so the image does not move sideways at all.
                    if (f + x > this.frameLeft) {
                        x = 0.0f;
                    }
                    if (f3 + x < this.frameLeft + this.frameWidth) {
                        x = 0.0f;
                    }
                    if (f2 + y > this.frameTop) {
                        y = 0.0f;
                    }
                    float f10 = f4 + y < this.frameTop + this.frameHeight ? 0.0f : y;
                    this.baseMatrix.postTranslate(x, f10);
                    this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                    break;
                } else {
                    // The first move after a finger lifts only re-anchors the drag, so the image
                    // does not jump to the remaining finger.
                    this.touchMode = 1;
                    this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                    break;
                }
                break;
            case 5:
                if (spacing(motionEvent) > 10.0f) {
                    this.touchMode = 2;
                    // This pinch midpoint is the default pivot for the zoom.
                    computeMidPoint(this.midPoint, motionEvent);
                    this.initialSpan =  spacing(motionEvent);
                    break;
                }
                break;
            case 6:
                this.touchMode = 3;
                break;
        }
        // The matrix is reapplied after every handled event, and returning true consumes the whole
        // gesture.
        setImageMatrix(this.baseMatrix);
        return true;
    }

    /**
     * Straight-line distance between the first two pointers, which requires at least two; for
     * example, points (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent motionEvent) {
        AloStatic.AlO_PACK += 31;
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void computeMidPoint(PointF pointF, MotionEvent motionEvent) {
        AloStatic.AlO_PACK += 31;
        pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1))
                / 2.0f);
    }
}
