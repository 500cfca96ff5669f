package unnamed;

import java.util.List;

/**
 * Plain record shared by the chat list, message store, reminders and download queue: each of them
 * reads and writes the public fields that it needs, and leaves the others at their defaults.
 */
public class ChatMessageItem implements Comparable<ChatMessageItem> {
    public int id;
    public int userId;
    public int uid;
    public int senderId;
    public int peerId;
    public int targetId;
    public int chatId;
    public int roomId;
    public int taskId;
    public int type;
    public int subType;
    public int kind;
    public int viewType;
    public int itemType;
    public int variant;
    public int category;
    public int code;
    public int role;
    public int unreadCount;
    public int extraCount;
    public int badgeCount;
    public int memberCount;
    public int groupCount;
    public int activeCount;
    public int count;
    public int firstNewCount;
    public int firstTotal;
    public int secondNewCount;
    public int secondTotal;
    public long timestamp;
    public long time;
    public long lastTime;
    public long lastSeen;
    public long infoUpdateTime;
    public long length;
    public String content;
    public String lastText;
    public String lastMessage;
    public String text;
    public String title;
    public String body;
    public String summary;
    public String displayText;
    public String valueText;
    public String extra;
    public String extraText;
    public String extraData;
    public String extraA;
    public String extraB;
    public String remark;
    public String bio;
    public String avatar;
    public String avatarUrl;
    public String nickname;
    public String displayName;
    public String name;
    public String coverUrl;
    public String iconUrl;
    public int badgeIcon;
    public String prefixIcon;
    public String city;
    public String region;
    public String banner;
    public String markText;
    public String path;
    public String url;
    public String header;
    public String partPath;
    public int age;
    public int gender;
    public int statusLevel;
    public int commentaryState;
    public int uploadProgress;
    public int relationType;
    public int chatSource;
    public int flag;
    public int flags;
    public int extraFlag;
    public int specialFlag;
    public int markFlag;
    public int markType;
    public int highlightFlag;
    public int syncFlag;
    public int officialFlag;
    public int hostFlag;
    public int adminFlag;
    public int superLike;
    public int superCrush;
    public int newLike;
    public int rightBadge;
    public int direction;
    public int replyState;
    public int requestType;
    public int enabled;
    public int originY;
    public int value;
    public boolean pinned;
    public boolean highlighted;
    public boolean joined;
    public boolean matched;
    public boolean subtitleIconVisible;
    public boolean removeViaServer;
    public boolean specialUser;
    public boolean complete;
    public int status;
    public int state;
    public int amount;
    public int retry;
    public int retryCount;
    public int priority;
    public int group;
    public int limit;
    public int index;
    public int size;
    public int hidden;
    public int visible;
    public int part;
    public int partStatus;
    public double progress;
    public int[] speeds;
    public int[] roleFlags;
    public List<DownloadPart> parts;
    public List members;
    public List avatars;

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isSpecialUser() {
        return this.specialUser;
    }

    public int getValue() {
        return this.value;
    }

    public int getSecondTotal() {
        return this.secondTotal;
    }

    public int getSecondNewCount() {
        return this.secondNewCount;
    }

    /** Chat list order (Collections.sort): pinned entries first, then the newest message first. */
    @Override
    public int compareTo(ChatMessageItem other) {
        if (this.pinned != other.pinned) {
            return this.pinned ? -1 : 1;
        }
        return Long.compare(other.timestamp, this.timestamp);
    }

    /** The session's jewel count, copied over by UpdateSessionJewelCoroutine. */
    public int jewel;
}
