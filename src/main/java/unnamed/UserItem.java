/*
 * Holds one list entry as public, mutable fields. Seven of them have getters, and the rest are
 * read directly.
 */
package unnamed;

/**
 * One user (or room host) in a search or recommendation list, as the server sends it.
 */
public class UserItem {
    public int id;
    public String name;
    public String avatar;
    public int level;
    public int status;
    public int type;
    public int roomId;
    public String description;
    public String collectionName;
    public int markType;
    public int[] badgeStates;
    public String primaryInfo;
    public String secondaryInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMarkType() {
        return markType;
    }

    /**
     * Returns the array itself, so a caller's changes show in this item. It is null until it is
     * set.
     */
    public int[] getBadgeStates() {
        return badgeStates;
    }

    public String getPrimaryInfo() {
        return primaryInfo;
    }

    public String getSecondaryInfo() {
        return secondaryInfo;
    }
}
