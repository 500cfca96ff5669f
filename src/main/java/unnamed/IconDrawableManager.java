package unnamed;

import android.graphics.Bitmap;

/**
 * The icons that a particle animation draws: the icon in its own colours and, for the system
 * colour, a second one (the first stands in while there is none).
 */
public final class IconDrawableManager implements SpriteImageProvider {
    public final Bitmap icon;
    public final Bitmap systemIcon;

    public IconDrawableManager(Bitmap icon, Bitmap systemIcon) {
        this.icon = icon;
        this.systemIcon = systemIcon;
    }

    public Bitmap getIcon(boolean useSystemColor) {
        return useSystemColor && systemIcon != null ? systemIcon : icon;
    }
}
