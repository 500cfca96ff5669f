package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * Builds the images a gift's particle animation draws from the gift's image URLs (loaded ahead by
 * the caller): the first is the icon, the second, where there is one, its system-colour form.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static SpriteImageProvider frames(Context context, List<String> urls) {
        Bitmap icon = null;
        Bitmap systemIcon = null;
        if (urls != null && !urls.isEmpty()) {
            icon = ImageLoader2.getInstance().getBitmap(urls.get(0));
            if (urls.size() > 1) {
                systemIcon = ImageLoader2.getInstance().getBitmap(urls.get(1));
            }
        }
        return new IconDrawableManager(icon, systemIcon);
    }
}
