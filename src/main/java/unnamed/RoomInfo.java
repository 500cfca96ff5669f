package unnamed;

import java.io.Serializable;

/**
 * A chat room (group) as the server and the web page describe it: its id and the member info
 * that the room's menu shows (member count and the icon text kept with it). The JSON keys are not
 * given by the callers, so the fields keep their own names.
 */
public final class RoomInfo implements Serializable {
    public int roomId;
    public MemberInfo memberInfo;

    public int getRoomId() {
        return roomId;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public static final class MemberInfo implements Serializable {
        public int memberCount;
        public String extra;

        public int getMemberCount() {
            return memberCount;
        }

        public String getExtra() {
            return extra;
        }
    }
}
