package unnamed;

import java.util.List;

/** A page of the community list: the users shown, one Item each. */
public class CommunityUserList {
    public List<Item> items;

    /** One user of the community list. level holds the user's id. */
    public static class Item {
        public int level;
        public String avatar = "";
        public String nick = "";
        public String quantity;
        public String token;
        public String count;
        public int size;
        public String title;
        public boolean isLive;
        /** 1 once the row was reported as seen; set on the client only. */
        public transient int wins;
        public int friend;
        public int callId;

        public boolean isFriend() {
            return friend == 1;
        }

        public int getCallId() {
            return callId;
        }
    }
}
