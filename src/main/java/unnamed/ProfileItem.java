package unnamed;

import java.util.List;

/**
 * One post of a user's feed as the server sends it (parsed by Gson): a summary row, a banner row
 * or a post with its media, texts, counts and author. level picks the label of the post (1, 2, 3
 * or 8), rank is its plain label type, kind 1 and bit 0 of flags pick its status icon.
 */
public class ProfileItem {
    public int count;
    public int flags;
    public String badgeUrl;
    public boolean summary;
    public boolean banner;
    public Author author;
    public Summary summaryInfo;
    public List<BannerItem> bannerItems;
    public List<ProfileImage> icons;
    public String displayName;
    public String fallbackName;
    public String avatarUrl;
    public String thumbUrl;
    public String coverUrl;
    public String bannerUrl;
    public String mediaUrl;
    public String muteUrl;
    public String bodyText;
    public String priceText;
    public int viewCount;
    public int kind;
    public int rank;
    public int level;

    public boolean isSummary() {
        return summary;
    }

    public boolean isBanner() {
        return banner;
    }

    public Author getAuthor() {
        return author;
    }

    public Summary getSummary() {
        return summaryInfo;
    }

    public List<BannerItem> getBannerItems() {
        return bannerItems;
    }

    public List<ProfileImage> getIcons() {
        return icons;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFallbackName() {
        return fallbackName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMuteUrl() {
        return muteUrl;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getKind() {
        return kind;
    }

    public int getRank() {
        return rank;
    }

    public int getLevel() {
        return level;
    }

    /** The row's id; a click sends it under MenuViewFragment.KEY_TERTIARY. */
    public int itemId;

    /** The author of a post row. */
    public static class Author {
        public String coverUrl;
        public String tagUrl;
        public String subtitleText;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getSubtitleText() {
            return subtitleText;
        }
    }

    /** The text and count of a summary row. */
    public static class Summary {
        public String text;
        public int count;

        public String getText() {
            return text;
        }

        public int getCount() {
            return count;
        }
    }

    /** One image of a banner row. */
    public static class BannerItem {
        public String url;
    }

    /** One small image shown in a row of icons. */
    public static class ProfileImage {
        public String url;

        public String getUrl() {
            return url;
        }
    }

    /** Rows that open a room through the view model, with a dialog shown until it is done. */
    public boolean requiresLoading;
    /** The room such a row opens. */
    public Detail detail;

    public boolean requiresLoading() {
        return requiresLoading;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        public int id;

        public int getId() {
            return id;
        }
    }
}
