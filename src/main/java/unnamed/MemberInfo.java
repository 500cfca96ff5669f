package unnamed;

import java.io.Serializable;

/** A member of a room, group or clan as the server lists it, with the picker's selection. */
public class MemberInfo implements Serializable {
    public int uid;
    public String nickname;
    public String name;
    public String avatarUrl;
    public String avatar;
    public long matchValue;
    public long score;
    public int loginState;
    public long lastLoginTime;
    public int role;
    public int slotIndex;
    /** Whether the member is picked in a selection dialog; not sent by the server. */
    public transient boolean selected;
}
