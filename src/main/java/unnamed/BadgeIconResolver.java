package unnamed;

import com.aloparty.app.R;

/**
 * The badge drawable of a celebration, by index (count minus one). The badges' own art is missing,
 * so every index shows the one placeholder badge, R.drawable.count_badge.
 */
public final class BadgeIconResolver {
    private BadgeIconResolver() {
    }

    public static int getIconRes(int index) {
        return R.drawable.count_badge;
    }
}
