package unnamed;

import java.util.List;

/**
 * The chat-limit status from the server, read by Gson: whether the privilege is on, its noble
 * name, the paid period and the limit options a user can pick.
 */
public final class AnswerStatus {
    public boolean enabled;
    public String nobleName;
    public PayInfo payInfo;
    public List<LimitItem> items;

    /** The paid period; expireTime is in seconds, 0 when none is running. */
    public static final class PayInfo {
        public long expireTime;
    }

    /** One limit option. Type 3 is preselected while nothing is chosen. */
    public static final class LimitItem {
        public int id;
        public int type;
        public int level;
        public String tip;
        public int amount;
        public int limit;
    }
}
