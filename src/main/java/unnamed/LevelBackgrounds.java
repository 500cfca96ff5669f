package unnamed;

import com.aloparty.app.R;

/**
 * Background of a profile's level text by tier (ProfileLevelDialog: tiers 1 to 4 by rank). 0 for
 * a tier without its own background, where the caller uses its default.
 */
public final class LevelBackgrounds {
    private static final int[] BACKGROUNDS = {0, R.drawable.level_back_1, R.drawable.level_back_2,
            R.drawable.level_back_3, R.drawable.level_back_4};

    private LevelBackgrounds() {
    }

    public static int forTier(int tier) {
        return tier >= 0 && tier < BACKGROUNDS.length ? BACKGROUNDS[tier] : 0;
    }
}
