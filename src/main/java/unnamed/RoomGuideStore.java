package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The room screen's one-time tips and guides, kept in SharedPreferences; read off the main
 * thread. Each shouldShow answers true until it has been asked once; hasShownFollowTip answers
 * whether the follow tip for a user has been shown, and marks it shown.
 */
public final class RoomGuideStore {
    private static final String FILE = "room_guide";

    private RoomGuideStore() {
    }

    private static SharedPreferences prefs() {
        return Profile24XYPHProfileServiceRouter.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static boolean once(String key) {
        SharedPreferences prefs = prefs();
        boolean first = prefs.getBoolean(key, true);
        if (first) {
            prefs.edit().putBoolean(key, false).apply();
        }
        return first;
    }

    public static boolean shouldShowActTip() {
        return once("actTip");
    }

    public static boolean shouldShowDivine() {
        return once("divine");
    }

    public static boolean shouldShowLuckyDog() {
        return once("luckyDog");
    }

    public static boolean hasShownFollowTip(int uid) {
        return !once("followTip_" + uid);
    }

    /** The current room's owner: the cached or stored profile, else an empty one. */
    public static UserProfile2 loadRoomOwner() {
        ServerConfig3 room = RoomManager.getInstance().mRoom;
        UserProfile2 owner = room == null ? null
                : ProfileManager.getInstance().load(room.getOwnerId(), null, null, false, false);
        return owner != null ? owner : new UserProfile2();
    }
}
