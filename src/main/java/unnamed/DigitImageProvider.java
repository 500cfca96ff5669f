package unnamed;

import android.graphics.Bitmap;

/** Images of a counter animation: the level badge for a count and the bitmap of each digit 0 to 9. */
public interface DigitImageProvider extends SpriteImageProvider {
    Bitmap getLevelBitmap(int count);

    Bitmap getDigitBitmap(int digit);
}
