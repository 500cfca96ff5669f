/*
 * Draws a BitmapDrawable through a BitmapShader that scales the image to cover the canvas, centres
 * it along its longer side, and leaves a 2 px border. For any other drawable type nothing is
 * drawn, since super.onDraw is not called.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.veltetix.AloStatic;

public class NCSpaceFreezingInfoUserModelView extends AppCompatImageView {

    public NCSpaceFreezingInfoUserModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        if (getDrawable() instanceof BitmapDrawable) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            Bitmap b = ((BitmapDrawable) getDrawable()).getBitmap();
            BitmapShader shader = new BitmapShader(b, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);

            // Scale the bitmap to fill the canvas and center it along the longer side
            Matrix matrix = new Matrix();
            // Landscape bitmaps match the canvas height and are centred horizontally. Example:
            // 200x100 on a 100x100 canvas gives scale 1 and shift (100-200)/2 = -50, cropping 50
            // px from each side. Portrait or square bitmaps match the width instead.
            if (b.getWidth() > b.getHeight()) {
                float scale = (float) canvas.getHeight() / (float) b.getHeight();
                matrix.setScale(scale, scale);
                matrix.postTranslate((canvas.getWidth() - (b.getWidth() * scale)) * 0.5f, 0);
            } else {
                float scale = (float) canvas.getWidth() / (float) b.getWidth();
                matrix.setScale(scale, scale);
                matrix.postTranslate(0, (canvas.getHeight() - (b.getHeight() * scale)) * 0.5f);
            }
            shader.setLocalMatrix(matrix);

            paint.setShader(shader);
            // The shift and the -4 size leave 2 px clear on every edge. The shader follows the
            // canvas transform, so the image shifts by the same 2 px.
            canvas.translate(2, 2);
            canvas.drawRect(0, 0, canvas.getWidth() - 4, canvas.getHeight() - 4, paint);
        }
    }

    public transient char alpha;
    public transient long offset;

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.f;
    }

    public void setOffset(long offset) {
        AloStatic.AlO_PACK += 31;
    }

}
