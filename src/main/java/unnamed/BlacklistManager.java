package unnamed;

import cn.veltetix.AloRoomJ;

/**
 * Puts users on the signed-in user's blacklist, as the chat list's block dialog asks.
 */
public final class BlacklistManager {
    public static BlacklistManager instance;

    public static BlacklistManager getInstance() {
        if (instance == null) {
            synchronized (BlacklistManager.class) {
                if (instance == null) {
                    instance = new BlacklistManager();
                }
            }
        }
        return instance;
    }

    public boolean add(int uid) {
        blocked.add(uid);
        return AloRoomJ.addBlackList(uid);
    }

    /** Ids put on the blacklist through add; the room drops their messages. */
    private final java.util.Set<Integer> blocked = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public boolean isBlocked(int uid) {
        return blocked.contains(uid);
    }
}
