package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Builds a drawable of a bitmap with its own radius (in pixels) at each corner: the left corners
 * (top, bottom) and the right corners (top, bottom). The bitmap is stretched to the bounds.
 */
public final class RoundedDrawable {
    private final Resources resources;
    private final Bitmap bitmap;
    /** Corner radii as Path.addRoundRect takes them: top-left, top-right, bottom-right, bottom-left. */
    private final float[] radii = new float[8];

    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    public RoundedDrawable setLeftCorners(int topLeft, int bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[6] = radii[7] = bottomLeft;
        return this;
    }

    public RoundedDrawable setRightCorners(int topRight, int bottomRight) {
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        return this;
    }

    /** The drawable, or null when there is no bitmap to draw. */
    public Drawable build() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return new Shape(bitmap, radii.clone());
    }

    public Resources getResources() {
        return resources;
    }

    private static final class Shape extends Drawable {
        private final Bitmap bitmap;
        private final float[] radii;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final BitmapShader shader;
        private final Matrix matrix = new Matrix();
        private final Path path = new Path();

        Shape(Bitmap bitmap, float[] radii) {
            this.bitmap = bitmap;
            this.radii = radii;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            matrix.setScale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            matrix.postTranslate(bounds.left, bounds.top);
            shader.setLocalMatrix(matrix);
            path.reset();
            path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return bitmap.getHeight();
        }
    }
}
