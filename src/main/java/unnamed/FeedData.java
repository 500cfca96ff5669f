package unnamed;

import java.util.List;

/**
 * The feed rows the server sends, read by Gson: a room's apply card (owner, place, score, tags,
 * up to three member images) and a user card (title and one entry per kind). A missing field keeps
 * its default.
 */
public class FeedData {
    public static class FeedItem {
        public int userId;
        public int targetId;
        public int type;
        public int status;
        public int count;
        public int score;
        public String title;
        public String nickname;
        public String avatarUrl;
        public String coverUrl;
        public String location;
        public String distance;
        public String colorTop;
        public String colorBottom;
        public List<String> tags;
        /** Set once the user's apply is accepted; a joined row offers no apply again. */
        public boolean joined;
        public List<ApplyItemImage> images;
        public String kind;
        public List<Entry> entries;

        public int getUserId() {
            return userId;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getLocation() {
            return location;
        }

        public String getDistance() {
            return distance;
        }

        public String getColorTop() {
            return colorTop;
        }

        public String getColorBottom() {
            return colorBottom;
        }

        public List<String> getTags() {
            return tags;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setAccepted(boolean accepted) {
            this.joined = accepted;
        }

        public List<ApplyItemImage> getImages() {
            return images;
        }

        public void setImages(List<ApplyItemImage> images) {
            this.images = images;
        }

        /** One member image on an apply card. */
        public static class ApplyItemImage {
            public String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /** One entry of a user card: its image and text. */
        public static class Entry {
            public String imageUrl;
            public String text;
        }
    }
}
