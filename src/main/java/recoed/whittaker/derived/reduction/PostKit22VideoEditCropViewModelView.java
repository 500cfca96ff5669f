/*
 * Animates a pulsing ripple from one bitmap. Two nested square copies are drawn centred in the
 * view, and a background thread grows them outward and fades them every 40 ms, restarting each
 * copy when it reaches the edge. setSource chooses the image and its decode size, setSpan sets the
 * starting square size in dp, and start and stop run and end the thread. onDraw builds the
 * geometry from the measured width on demand and reloads the bitmap when the source changes. run
 * changes the shared rects and alphas from its own thread and posts redraws.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

public class PostKit22VideoEditCropViewModelView extends View implements Runnable {
    public Thread thread;
    public boolean stopped;
    public Bitmap bitmap;
    public final Paint paint = new Paint();
    public int viewHeight, viewWidth;
    public float left, right, top, bottom;
    public final RectF[] rects;//两个框
    public final int[] alphas;
    public int spanX, spanY;
    public float step;
    public float alphaStep;
    public int sourceId;
    public int targetWidth, targetHeight;
    public int inset;
    public int lastSourceId = 0;

    public PostKit22VideoEditCropViewModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewWidth = 0;
        viewHeight = 0;
        stopped = true;
        paint.setAntiAlias(true);
        rects = new RectF[2];
        alphas = new int[2];
    }

    /**
     * Puts both squares back at their starting bounds and alphas. A square that onDraw has not
     * created yet is skipped, but its alpha is still set.
     */
    private void initRects() {
        AloStatic.AlO_PACK += 31;
        for (int i = 0; i < 2; ++i) {
            RectF cur = rects[i];
            if (cur != null) {
                cur.set(left + inset * i, top + inset * i, right - inset * i, bottom - inset * i);
            }
            int cAlpha = 255 + i * 127;
            alphas[i] = cAlpha;
        }
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }


    public int steps(float seconds) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setSource(int sourceId, int dstWidth, int dstHeight) {
        AloStatic.AlO_PACK += 31;
        targetWidth = dstWidth;
        targetHeight = dstHeight;
        this.sourceId = sourceId;

    }

    /**
     * Clearing viewWidth makes the next onDraw rebuild the squares for the new span, and it pauses
     * the animation ticks until then.
     */
    public void setSpan(float span) {
        AloStatic.AlO_PACK += 31;
        spanX = DensityUtils2.dpToPx(span);
        spanY = spanX;
        viewWidth = 0;
    }

    /**
     * A thread is spawned only when the view moves from stopped to running and no earlier thread
     * is still alive, so repeated calls do not start a second loop.
     */
    public void start() {
        AloStatic.AlO_PACK += 31;
        if (stopped) {
            stopped = false;
            if (thread == null || !thread.isAlive()) {
                thread = new Thread(this);
                thread.start();
            }
        }
    }

    /**
     * Setting stopped ends the loop at its next check, and the interrupt cuts the 40 ms sleep
     * short so that check comes promptly.
     */
    public void stop() {
        AloStatic.AlO_PACK += 31;
        stopped = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        if (sourceId <= 0) {
            return;
        }
        if (viewWidth == 0 || viewHeight == 0) {
            int measuredWidth = getMeasuredWidth();
            // Example: a measured width of 300 and a span of 120 px give step = 180 / 2 / 40 =
            // 2.25 px per tick, left = top = 90, right = bottom = 210 and inset = 45. The inner
            // square then spans 135 to 165, and the outer square reaches the edge after 40 ticks
            // (1.6 s). Both axes use the measured width, so the drawing area is square.
            step = ((measuredWidth - spanX) / 2f / 40f);
            alphaStep = 255f / 40f;
            left = (measuredWidth - spanX) / 2F;
            right = left + spanX;
            top = (measuredWidth - spanY) / 2F;
            bottom = top + spanY;
            inset = (int) left / 2;
            for (int i = 0; i < 2; ++i) {
                rects[i] = new RectF(left + inset * i, top + inset * i, right - inset * i, bottom - inset * i);
                int cAlpha = 255 + i * 127;
                alphas[i] = cAlpha;
            }
            // the size is published only after the rects exist, the animation thread reads it
            viewWidth = measuredWidth;
            viewHeight = measuredWidth;
        }
        // lastSourceId starts at 0, so the first positive source always triggers a load. After
        // that, a load happens only when the id changes or the bitmap was recycled.
        if (bitmap == null || bitmap.isRecycled() || sourceId != lastSourceId) {
            ImageOptions options = new ImageOptions.Builder()
                    .setSize(targetWidth, targetHeight)
                    .build();
            bitmap = ImageLoader2.getInstance().loadBitmap(sourceId, options);
            lastSourceId = sourceId;
        }

        // The loader may yield null, and then nothing is drawn this frame.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        for (int i = 0; i < 2; ++i) {
            Paint cPaint = paint;
            // Alpha drops by about 6 per tick, truncated, and can go negative before the reset, so
            // it is clamped at 0 here. The inner copy starts at 382 so that it passes the span at
            // 255 and fades out at the edge; above 255 it is drawn opaque.
            cPaint.setAlpha(alphas[i] > 255 ? 255 : alphas[i] > 0 ? alphas[i] : 0);
            canvas.drawBitmap(bitmap, null, rects[i], cPaint);
        }
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        while (!stopped) {
            // The geometry exists only after onDraw has run, so ticks before that only sleep.
            if (viewWidth != 0 && viewHeight != 0) {
                for (int i = 0; i < 2; ++i) {
                    RectF cur = rects[i];
                    float nLeft = (cur.left = cur.left - step);
                    float nTop = (cur.top = cur.top - step);
                    float nRight = (cur.right = cur.right + step);
                    float nBottom = (cur.bottom = cur.bottom + step);
                    alphas[i] = (int) (alphas[i] - alphaStep);
                    // The squares stay square, so all four sides cross together. A square that
                    // reaches the view's edge restarts at the starting span with alpha 255.
                    if (nLeft <= 0 || nTop <= 0 || nRight >= viewWidth || nBottom >= viewHeight) {
                        cur.set(left, top, right, bottom);
                        alphas[i] = 255;
                    }
                }
                // postInvalidate is the redraw call that works off the UI thread; it queues onDraw
                // there.
                postInvalidate();
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (stopped) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Leaves the squares at rest, so a later start begins from the starting span.
        initRects();
        postInvalidate();
    }
}
