package unnamed;

import com.aloparty.app.R;

/**
 * Background of a profile's level badge by tier (ProfileLevelDialog: tiers 1 to 4 by rank). 0 for
 * a tier without its own background, where the caller uses its default.
 */
public final class BadgeBackgrounds {
    private static final int[] BACKGROUNDS = {0, R.drawable.badge_back_1, R.drawable.badge_back_2,
            R.drawable.badge_back_3, R.drawable.badge_back_4};

    private BadgeBackgrounds() {
    }

    public static int forTier(int tier) {
        return tier >= 0 && tier < BACKGROUNDS.length ? BACKGROUNDS[tier] : 0;
    }
}
