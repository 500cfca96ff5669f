package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The profile data that the profile editor and the list headers read: the user's height, and the
 * recommended users of the feed list header (users) and of the history list header (userList).
 * The JSON keys are not given by the callers, so the fields keep their own names.
 */
public final class ProfileInfo implements Serializable {
    public int height;
    public List<Attachment> users;
    public List<Attachment> userList;

    public int getHeight() {
        return height;
    }
}
