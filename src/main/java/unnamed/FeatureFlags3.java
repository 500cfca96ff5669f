package unnamed;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Clan roles and the clan types' pages: role 1 is the patriarch, 2 a deputy, 3 an assistant,
 * anything else a plain member. The role names are not in the code, so each string holds its own
 * name.
 */
public final class FeatureFlags3 {
    private FeatureFlags3() {
    }

    /** Whether the clan type has the middle page; a clan without a type (0) has not. */
    public static boolean isEnabled(int type) {
        return type != 0;
    }

    /** The name of a clan role; a plain member's is empty. */
    public static String getRoleName(int role) {
        switch (role) {
            case 1:
                return Profile24XYPHProfileServiceRouter.getString(R.string.clan_role_patriarch);
            case 2:
                return Profile24XYPHProfileServiceRouter.getString(R.string.clan_role_deputy);
            case 3:
                return Profile24XYPHProfileServiceRouter.getString(R.string.clan_role_assistant);
            default:
                return "";
        }
    }

    /** Whether the role may manage the clan's members: the patriarch and the deputies. */
    public static boolean canManage(int role) {
        return role == 1 || role == 2;
    }
}
