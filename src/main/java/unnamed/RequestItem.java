package unnamed;

import java.io.Serializable;

/**
 * One row of a request list as the server sends it: who asked, their room if they are in one,
 * their state, a count and when.
 */
public final class RequestItem implements Serializable {
    private int userId;
    private String name;
    private String avatarUrl;
    private int roomId;
    private int state;
    private int count;
    private String time;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getState() {
        return state;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }
}
