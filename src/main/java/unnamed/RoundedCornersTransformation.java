/*
 * Glide bitmap transformation that center-crops the source to the view's aspect ratio and draws
 * the crop with rounded corners into an ARGB_8888 bitmap taken from Glide's pool. With
 * fitToSource, the source's own size stands in for the view size, so the crop is about the whole
 * image. The radius is given in view pixels and scaled to crop pixels. Per-corner flags paint
 * square patches over chosen corners. hashCode combines the class name and the radius.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import cn.veltetix.AloStatic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public final class RoundedCornersTransformation implements Transformation<Bitmap> {
    public final BitmapPool bitmapPool;
    public float radius;
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;
    public final boolean fitToSource;

    public RoundedCornersTransformation(float radius, boolean fitToSource) {
        // The pool comes from the Glide singleton for the app context when the object is
        // constructed.
        this.bitmapPool = Glide.get(Profile24XYPHProfileServiceRouter.getAppContext()).getBitmapPool();
        this.radius = radius;
        this.fitToSource = fitToSource;
    }

    private String getIdString() {
        AloStatic.AlO_PACK += 31;
        return RoundedCornersTransformation.class.getName();
    }

    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        AloStatic.AlO_PACK += 31;
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int viewWidth, int viewHeight) {
        AloStatic.AlO_PACK += 31;

        Bitmap source = resource.get();
        int effectiveViewWidth = this.fitToSource ? source.getWidth() : viewWidth;
        int effectiveViewHeight = this.fitToSource ? source.getHeight() : viewHeight;

        float cropRatio = 0.0f;
        int cropWidth = 0;
        int cropHeight = 0;
        // Landscape target: crop the full source width at the view's height/width ratio. Example:
        // view 200x100, source 1000x800 gives ratio 0.5 and crop 1000x500. If that height exceeds
        // the source, the crop is instead limited by height: view 400x100, source 300x50 gives
        // 300x75, then 200x50.
        if (effectiveViewWidth > effectiveViewHeight) {
            cropRatio = (float)effectiveViewHeight / (float)effectiveViewWidth;
            cropWidth = source.getWidth();
            cropHeight = (int)((float)source.getWidth() * cropRatio);
            if (cropHeight > source.getHeight()) {
                cropHeight = source.getHeight();
                cropWidth = (int)((float)source.getHeight() * ((float)effectiveViewWidth / (float)effectiveViewHeight));
            }
        } else if (effectiveViewWidth < effectiveViewHeight) {
            cropRatio = (float)effectiveViewWidth / (float)effectiveViewHeight;
            cropWidth = (int)((float)source.getHeight() * cropRatio);
            cropHeight = source.getHeight();
            if (cropWidth > source.getWidth()) {
                cropWidth = source.getWidth();
                cropHeight = (int)((float)source.getWidth() * ((float)effectiveViewHeight / (float)effectiveViewWidth));
            }
        } else {
            // A square view crops to a side equal to the shorter source side.
            cropWidth = Math.min(source.getWidth(), source.getHeight());
            cropHeight = cropWidth;
        }

        // Converts the radius to crop pixels. Example: crop height 500, view height 100, radius 10
        // gives 50.
        float radius = (float)cropHeight / (float)effectiveViewHeight * this.radius;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Bitmap output;
        // Uses a pooled bitmap of the crop size if one is returned, otherwise allocates one.
        Bitmap bitmap = bitmapPool.get(cropWidth, cropHeight, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(cropWidth, cropHeight, config);
        }
        output = bitmap;

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Centers the crop: for source 1000x800 and crop 1000x500, offsetY = 150, so the shader
        // shifts up 150 px and the middle band is drawn.
        int offsetX = (source.getWidth() - cropWidth) / 2;
        int offsetY = (source.getHeight() - cropHeight) / 2;
        if (offsetX != 0 || offsetY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float)(-offsetX), (float)(-offsetY));
            bitmapShader.setLocalMatrix(matrix);
        }

        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float)canvas.getWidth(), (float)canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each set flag fills a radius-sized square in that corner with the same shader, so that
        // corner comes out square.
        if (this.roundTopLeft) {
            canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        }
        if (this.roundTopRight) {
            canvas.drawRect((float)canvas.getWidth() - radius, 0.0f, (float)canvas.getWidth(), radius, paint);
        }
        if (this.roundBottomLeft) {
            canvas.drawRect(0.0f, (float)canvas.getHeight() - radius, radius, (float)canvas.getHeight(), paint);
        }
        if (this.roundBottomRight) {
            canvas.drawRect((float)canvas.getWidth() - radius, (float)canvas.getHeight() - radius, (float)canvas.getWidth(), (float)canvas.getHeight(), paint);
        }
        // The result is wrapped with the pool so the bitmap can go back to it when released; the
        // input resource is not recycled here.
        return BitmapResource.obtain(output, this.bitmapPool);
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        // Only the class name and radius feed the hash; the corner flags and fitToSource do not.
        return Util.hashCode(this.getIdString().hashCode(), Util.hashCode(this.radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Both helpers ignore their inputs and return the constant 1.
     */
    public int getSizeHint(int viewWidth, int viewHeight) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

}
