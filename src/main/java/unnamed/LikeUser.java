package unnamed;

import java.io.Serializable;

/** A user in a like or answer list, with whether the current user follows him (kind 1). */
public class LikeUser implements Serializable {
    public int uid;
    public int id;
    public int kind;
    public String avatarUrl;
    public String nick;
    public String extra;

    /** The follow state: 0 not followed, 1 followed. */
    public int getFollowState() {
        return kind;
    }
}
