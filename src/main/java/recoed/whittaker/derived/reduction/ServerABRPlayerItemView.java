/*
 * Lets the user frame an image for a square crop. A square frame 80% of the screen width is
 * centred on screen, and the image is scaled up by whole steps until it covers the frame. One
 * finger drags the image and two fingers pinch it, while everything outside the frame is dimmed.
 * cropBitmap then cuts out the framed part at 720 by 720. onTouchEvent records a mode and the
 * per-event deltas, and onDraw applies them to posX, posY, scale and the scaled size, which both
 * share. setBitmap must run before the first draw or touch, because those use bitmap and matrix
 * without checks.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.veltetix.AloStatic;

import unnamed.CommonUtils;
import unnamed.DensityUtils2;

public class ServerABRPlayerItemView extends View {
    private final static int NONE = 0;
    private final static int ZOOM = 2;
    private final static int ZOOM_OUT = 3;
    private final static int DRAG = 4;
    /**
     * Holds one of the constants above. It is not reset when a gesture ends, so each later redraw
     * goes through the last gesture's branch.
     */
    public int mode;
    public Bitmap bitmap;
    public Paint paint;
    public PorterDuffXfermode xfermode;//图像混合模型
    public Rect bounds;//矩形边界
    public Matrix matrix;
    public float scale;
    public float posX, posY;
    public float dragX, dragY;
    /**
     * -1 marks "no reference point yet" for the single-finger drag.
     */
    public float downX = -1;
    public float downY = -1;
    public float scaledWidth;
    public float scaledHeight;
    public int viewWidth;
    public int viewHeight;
    public float midX, midY;
    public double lastDistance;
    public float pinchScale;

    public ServerABRPlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public float ratio(float dark) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int matchChars(char b, char t) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * The pinch centre is the average of the first two pointers.
     */
    private void updateMidpoint(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midX = x / 2;
        midY = y / 2;
    }

    private double distance(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Example: on a 1080 by 1920 screen the frame is 864 wide, with left 108, top 528, right 972
     * and bottom 1392.
     */
    private void init() {
        AloStatic.AlO_PACK += 31;
        viewWidth = DensityUtils2.getScreenWidth(getContext());
        viewHeight = DensityUtils2.getScreenHeight(getContext());
        int width = (int) (viewWidth * 0.8f);
        int height = width;
        bounds = new Rect();
        bounds.left = (viewWidth - width) / 2;
        bounds.top = (viewHeight - height) / 2;
        bounds.right = bounds.left + width;
        bounds.bottom = bounds.top + height;
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    /**
     * The scale grows in whole steps until both sides cover the frame. Example: a 400 by 300
     * bitmap with an 864 frame tries 1 and 2, then stops at 3, giving 1200 by 900. The image is
     * then centred on the display size, e.g. posX = (1080 - 1200) / 2 = -60.
     */
    public void setBitmap(final Bitmap bmp) {
        AloStatic.AlO_PACK += 31;
        this.bitmap = bmp;
        scale = 1F;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        while (width < bounds.width() || height < bounds.height()) {
            scale += 1F;
            width = bitmap.getWidth() * scale;
            height = bitmap.getHeight() * scale;
        }
        scaledWidth = width;
        scaledHeight = height;
        posX = (DensityUtils2.getDisplayWidth() - scaledWidth) / 2;
        posY = (DensityUtils2.getDisplayHeight() - scaledHeight) / 2;
        matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(posX, posY);
        invalidate();
    }

    public Bitmap cropBitmap() {
        AloStatic.AlO_PACK += 31;
        // Converts the frame from screen space to bitmap pixels. With posX -60, posY 510 and scale
        // 3 this gives left (108 + 60) / 3 = 56 and top (528 - 510) / 3 = 6. Negative results are
        // clamped to 0.
        float left = (bounds.left - posX) / scale;
        left = left < 0 ? 0 : left;
        float top = (bounds.top - posY) / scale;
        top = top < 0 ? 0 : top;
        // The frame is capped at the image's scaled size, e.g. 864 / 3 = 288 px per side.
        float width = (bounds.width() > scaledWidth ? scaledWidth : bounds.width()) / scale;
        float height = (bounds.height() > scaledHeight ? scaledHeight : bounds.height()) / scale;
        Bitmap result = null;
        try {
            Matrix matrix = new Matrix();
            float targetWidth = 720F;
            float targetHeight = targetWidth;
            // Scales the cut region to 720 px per side, e.g. 720 / 288 = 2.5.
            matrix.postScale(targetWidth / width, targetHeight / height);
            result = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) height, matrix, true);
        } catch (Throwable t) {
            t.printStackTrace();
            result = this.bitmap;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);//填充画布（颜色）
        switch (mode) {
            case NONE:
                canvas.drawBitmap(bitmap, matrix, null);
                break;
            case ZOOM:
            case ZOOM_OUT:
                drawPinched(canvas);
                break;
            case DRAG:
                drawDragged(canvas);
                break;
            default:
                canvas.drawBitmap(bitmap, matrix, null);
                break;
        }
        //创建图层（宽度和高度）
        canvas.saveLayer(0, 0,
                DensityUtils2.getScreenWidth(getContext()),
                DensityUtils2.getScreenHeight(getContext()),
                null,
                Canvas.ALL_SAVE_FLAG);
        //图层的背景颜色
        canvas.drawColor(0xB4000000);
        //图库混合,设置Xfermode以改变绘图效果
        paint.setXfermode(xfermode);
        //画笔颜色
        paint.setColor(0xFF000000);
        //绘制框框
        canvas.drawRect(bounds, paint);
        //图库混合
        paint.setXfermode(null);
        //提交图层
        canvas.restore();
    }

    /**
     * Rebuilds the matrix from scale and position. A delta that would pull an image edge inside
     * the frame is dropped for that axis rather than clamped. Example: with posX -60, a dragX of
     * 200 would put the left edge at 140, past 108, so dragX becomes 0 and there is no horizontal
     * move.
     */
    private void drawDragged(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        matrix.reset();
        matrix.postScale(scale, scale);
        //dragX
        if (posX + dragX > bounds.left) {
            dragX = 0;
        } else if (posX + scaledWidth + dragX < bounds.right) {
            dragX = 0;
        }
        //dragY
        if (posY + dragY > bounds.top) {
            dragY = 0;
        } else if (posY + scaledHeight + dragY < bounds.bottom) {
            dragY = 0;
        }
        posX += dragX;
        posY += dragY;
        matrix.postTranslate(posX, posY);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    /**
     * The new size comes from scale, which onTouchEvent has already multiplied. The centring tests
     * compare the previous frame's scaledWidth and scaledHeight, because those fields are updated
     * only at the end. Horizontal placement is checked against the frame's edges, but vertical
     * placement is checked against the view's top and bottom.
     */
    private void drawPinched(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        matrix.reset();
        matrix.postScale(scale, scale);
        float newW = bitmap.getWidth() * scale;
        float newH = bitmap.getHeight() * scale;
        float nX, nY;
        //left-right
        if (scaledWidth < viewWidth) {
            nX = (viewWidth - newW) / 2;
        } else {
            // Where this sits relative to the frame decides whether the old position, the
            // right-aligned position or this value is kept.
            nX = CommonUtils.lerpScaled(1.0F, pinchScale, midX, posX * pinchScale);
            if (nX > bounds.left) {
                nX = posX;
            } else if (nX + newW < bounds.right) {
                nX = bounds.right - newW;
            } else {
                nX = CommonUtils.lerpScaled(1.0f, pinchScale, midX, posX * pinchScale);
            }
        }
        //top-bottom
        if (scaledHeight < viewHeight) {
            nY = (viewHeight - newH) / 2;
        } else {
            nY = CommonUtils.lerpScaled(1.0f, pinchScale, midY, posY * pinchScale);
            if (nY > 0) {
                nY = 0;
            } else if (viewHeight - nY > newH) {
                nY = viewHeight - newH;
            }
        }
        matrix.postTranslate(nX, nY);
        // Stores the result so that later drags and crops start from the pinched position and
        // size.
        posX = nX;
        posY = nY;
        scaledWidth = newW;
        scaledHeight = newH;
        canvas.drawBitmap(bitmap, matrix, null);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // Clearing the anchor makes the next drag begin with a zero delta instead of
                // jumping from the old finger position.
                downX = -1.0F;
                downY = -1.0F;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the lifting pointer. When one of two fingers lifts, the
                // anchor is cleared so that the remaining finger does not jump.
                if (event.getPointerCount() == 2) {
                    downX = -1;
                    downY = -1;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // The distance when the second finger lands is the baseline for the first
                    // pinch ratio.
                    lastDistance = distance(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float curX = event.getX();
                    float curY = event.getY();
                    if ((downX == -1) && (downY == -1)) {
                        downX = curX;
                        downY = curY;
                    }
                    mode = DRAG;
                    // Deltas are measured from the previous move event, not from the gesture
                    // start, because the anchor advances after each move.
                    dragX = curX - downX;
                    dragY = curY - downY;
                    invalidate();
                    downX = curX;
                    downY = curY;
                } else if (event.getPointerCount() == 2) {
                    updateMidpoint(event);
                    double distance = distance(event);
                    if (distance > lastDistance) {
                        mode = ZOOM;
                    } else {
                        mode = ZOOM_OUT;
                    }
                    // Example: a distance growing from 300 to 330 gives a pinchScale of 1.1, so
                    // scale grows by 10%. Storing the new distance keeps each step incremental.
                    pinchScale = (float) (distance / lastDistance);
                    float newW = bitmap.getWidth() * scale * pinchScale;
                    float newH = bitmap.getHeight() * scale * pinchScale;
                    if (mode == ZOOM) {
                        scale *= pinchScale;
                        invalidate();
                        lastDistance = distance;
                    } else if (mode == ZOOM_OUT) {
                        // A zoom out is applied only while the image would still cover the frame.
                        // Otherwise lastDistance stays at the last accepted step, so the ratio is
                        // measured from there.
                        if (newW >= bounds.width() && newH >= bounds.height()) {
                            scale *= pinchScale;
                            invalidate();
                            lastDistance = distance;
                        }
                    }
                }
        }
        // Returning true keeps the view receiving the rest of every gesture.
        return true;
    }
}
