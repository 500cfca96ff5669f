package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * One bitmap of a sprite animation, drawn at its position with its paint. onFrame moves it to the
 * given time (ms) of the animation around the point x, y.
 */
public interface Sprite {
    Bitmap getBitmap();

    Paint getPaintValue();

    int getX();

    int getY();

    void onFrame(int x, int y, double time);
}
