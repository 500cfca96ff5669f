package unnamed;

import java.util.List;

/**
 * The post that a feed message in a chat points to: its author and id, its text, images and time
 * (in seconds). Gson fills it by field name.
 */
public class FeedSummary {
    public int userId;
    public int feedId;
    public String content;
    public List<String> images;
    public long time;

    public int getUserId() {
        return userId;
    }

    public int getFeedId() {
        return feedId;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public long getTime() {
        return time;
    }
}
