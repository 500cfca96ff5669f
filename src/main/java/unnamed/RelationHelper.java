package unnamed;

/**
 * Friend checks by user id, against the user id list that RoomManager.loadSpecialUsers keeps
 * (the list that FloatingScreenManager reads as the friend ids).
 */
public final class RelationHelper {
    private RelationHelper() {
    }

    public static boolean isFriend(int uid) {
        return uid > 0 && RoomManager.getInstance().mSpecialUserIds.contains(String.valueOf(uid));
    }
}
