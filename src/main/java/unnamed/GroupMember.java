package unnamed;

import java.io.Serializable;

/**
 * A member of a group, as a group row in the conversation list shows it: by avatar only.
 */
public class GroupMember implements Serializable {
    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
