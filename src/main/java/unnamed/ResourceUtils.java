package unnamed;

import com.aloparty.app.R;

/**
 * The art of a user's level and of a badge. The levels' and badges' own art is missing, so every
 * level shows the one placeholder R.drawable.level_icon and every badge R.drawable.badge_icon on
 * R.drawable.badge_background.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The drawable of a level, drawn beside the user's name. */
    public static int getResourceId(int level) {
        return R.drawable.level_icon;
    }

    /** The image of a rank level, handed to the image loader. */
    public static Object getLevelIcon(int level) {
        return R.drawable.level_icon;
    }

    /** A badge's icon. */
    public static int primaryResOf(int badgeId) {
        return R.drawable.badge_icon;
    }

    /** A badge's background. */
    public static int secondaryResOf(int badgeId) {
        return R.drawable.badge_background;
    }
}
