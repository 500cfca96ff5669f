package unnamed;

import com.aloparty.app.R;

/**
 * Name of a level badge by rank, for ranks 1 to 16 as DrawableResources has their icons. 0 for a
 * rank without a name, where the caller uses its default text.
 */
public final class BadgeNames {
    private static final int[] NAMES = {0, R.string.badge_name_1, R.string.badge_name_2, R.string.badge_name_3,
            R.string.badge_name_4, R.string.badge_name_5, R.string.badge_name_6, R.string.badge_name_7,
            R.string.badge_name_8, R.string.badge_name_9, R.string.badge_name_10, R.string.badge_name_11,
            R.string.badge_name_12, R.string.badge_name_13, R.string.badge_name_14, R.string.badge_name_15,
            R.string.badge_name_16};

    private BadgeNames() {
    }

    public static int forLevel(int level) {
        return level >= 0 && level < NAMES.length ? NAMES[level] : 0;
    }
}
