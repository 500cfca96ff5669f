/*
 * Adapts an Android Bitmap to the Sized contract by reading width, height and a depth id from the
 * wrapped bitmap on each call. The bitmap is fixed at construction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapImage implements Sized {

    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public void release() {
        bitmap.prepareToDraw();
    }

    @Override
    public int getDepth() {
        Bitmap.Config config = bitmap.getConfig();
        // Fails fast if the bitmap reports no config, before the config is mapped to an id.
        Intrinsics.checkNotNullExpressionValue(config, "bitmap.config");
        return BitmapFormats.toConfigId(config);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }
}
