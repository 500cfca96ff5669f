package unnamed;

import java.io.Serializable;

/**
 * The card a feed row (FeedItemHolder) shows: cover, avatar and icon images, title, subtitle, two
 * labels, and the link a tap opens.
 */
public class FeedCardData implements Serializable {
    public String coverUrl;
    public String avatarUrl;
    public String iconUrl;
    public String title;
    public String subtitle;
    public String firstLabel;
    public String secondLabel;
    public String link;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public String getLink() {
        return link;
    }
}
