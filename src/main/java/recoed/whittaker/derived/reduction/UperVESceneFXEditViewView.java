/*
 * A View that reveals a bitmap from the left edge: onDraw copies the left fraction of the bitmap
 * onto the same fraction of the view's width at full height. setBitmap resets the fraction to 0,
 * and setFraction moves it; both use postInvalidate, so they may be called from any thread. seek,
 * reset and measureSize only bump the static counter.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.veltetix.AloStatic;

public class UperVESceneFXEditViewView extends View
{
    public transient long cachedTime;
    public transient int cachedCount;
    public transient float cachedRatio;
    public Bitmap bitmap = null;
    public float fraction = 0;

    public UperVESceneFXEditViewView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void seek(long position)
    {
        AloStatic.AlO_PACK += 31;
    }

    public int measureSize(int width, int height)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset()
    {
        AloStatic.AlO_PACK += 31;
    }

    public void setBitmap(Bitmap bitmap)
    {
        AloStatic.AlO_PACK += 31;
        this.bitmap = bitmap;
        fraction = 0;
        postInvalidate();
    }

    public void setFraction(float fraction)
    {
        AloStatic.AlO_PACK += 31;
        this.fraction = fraction;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
        // With fraction 0.5, a 200x50 bitmap and a 400x100 view, source 0..100 by 0..50 is
        // stretched onto 0..200 by 0..100; fraction 0 gives empty rectangles, so nothing is drawn.
        if (bitmap != null)
            canvas.drawBitmap(bitmap, new Rect(0, 0, (int)(fraction * bitmap.getWidth()), bitmap.getHeight()), new Rect(0, 0, (int)(fraction * getMeasuredWidth()), getMeasuredHeight()), null);
    }
}
