package unnamed;

import com.aloparty.app.R;

/**
 * The badge icon of a membership level (levels start at 1). The levels' own art is missing, so
 * every level shows the one placeholder badge, R.drawable.member_level_badge.
 */
public final class MemberLevelIcons {
    private MemberLevelIcons() {
    }

    public static int getIconRes(int memberLevel) {
        return R.drawable.member_level_badge;
    }
}
