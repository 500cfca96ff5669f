/*
 * Draws a filled triangle with a rounded tip, sized by the constructor's width and height,
 * pointing up when direction is 1 and down otherwise. The constructors fix the geometry and set up
 * the paint once, and draw rebuilds the path on each call from those final fields. Each method
 * adds 31 to the static AloStatic.AlO_PACK counter, and setAlpha and setColorFilter leave the
 * paint unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import cn.veltetix.AloStatic;

public final class TriangleDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final int height;
    public final Path path = new Path();
    public final int width;
    public final int strokeWidth;
    public final int color;
    public final int direction;
    public transient float progress;
    public transient long elapsedTime;
    public transient int phase;

    public TriangleDrawable(int width, int height, int color) {
        // Direction 0 selects the downward-pointing shape in draw.
        this(width, height, color, 0);
    }

    public TriangleDrawable(int width, int height, int color, int direction) {
        this.width = width;
        // Integer division, so width 40 gives 5; any width below 8 gives 0, and the two tip points
        // then meet at the centre.
        this.strokeWidth = width / 8;
        this.height = height;
        this.color = color;
        this.direction = direction;
        initPaint();
    }

    // Only bumps the shared counter.
    public void tick(long time) {
        AloStatic.AlO_PACK += 31;
    }

    // Only bumps the shared counter.
    public void step(int from, int to) {
        AloStatic.AlO_PACK += 31;
    }

    // Only bumps the shared counter.
    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void initPaint() {
        AloStatic.AlO_PACK += 31;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        // The path object is reused across draws, so it is cleared first; otherwise each call
        // would add another contour.
        path.reset();
        if (this.direction == 1) {
            // Pointing up: with width 40 and height 30 the points are (15,5), (0,30), (40,30) and
            // (25,5), and the curve with control (20,0) rounds the tip.
            path.moveTo((this.width / 2) - this.strokeWidth, this.strokeWidth);
            path.lineTo(0, this.height);
            path.lineTo(this.width, this.height);
            path.lineTo((this.width / 2) + this.strokeWidth, this.strokeWidth);
            path.quadTo(this.width / 2, 0, (this.width / 2) - this.strokeWidth, this.strokeWidth);
            path.close();
        } else {
            // Mirror of the upward case: the base runs along the top edge and the rounded tip sits
            // near the bottom.
            path.moveTo((this.width / 2) - this.strokeWidth, this.height - this.strokeWidth);
            path.lineTo(0, 0);
            path.lineTo(this.width, 0);
            path.lineTo((this.width / 2) + this.strokeWidth, this.height - this.strokeWidth);
            path.quadTo(this.width / 2, this.height, (this.width / 2) - this.strokeWidth, this.height - this.strokeWidth);
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int i) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int getOpacity() {
        AloStatic.AlO_PACK += 31;
        // Translucent is reported whatever the colour's alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Matches the box the path spans from (0,0), so bounds of this size show the whole
        // triangle.
        AloStatic.AlO_PACK += 31;
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        AloStatic.AlO_PACK += 31;
        return height;
    }
}
