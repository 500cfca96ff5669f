package unnamed;

import java.io.Serializable;

/**
 * A user's profile page as the user info request (RequestParams.UserRequests.buildUserInfo) gives
 * it back: who the user is, the membership badge, the cover, the level and the counts. The fields
 * carry the names the profile screen reads them by.
 */
public class ProfilePageInfo implements Serializable {
    public String targetId;
    public String avatarUrl;
    public String nickname;
    public String signature;
    public Badge badge;
    public boolean locked;
    public String coverInfo;
    public String tagName;
    public String levelCode;
    public String followerCount;
    public String followingCount;
    public String progressText;
    public SpeedInfo speedInfo;
    public int topicNumber;
    /** The follow relation to the viewer: 0 not followed, 1 followed, 2 the viewer's own page. */
    public int state;

    public String getTargetIdText() {
        return targetId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Badge getBadge() {
        return badge;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getCoverInfo() {
        return coverInfo;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getProgressText() {
        return progressText;
    }

    public SpeedInfo getSpeedInfo() {
        return speedInfo != null ? speedInfo : new SpeedInfo();
    }

    public int getTopicNumber() {
        return topicNumber;
    }

    public int getState() {
        return state;
    }

    /** The membership badge: its level and its label. */
    public static class Badge implements Serializable {
        public String level;
        public String label;

        public String getLevel() {
            return level;
        }

        public String getLabel() {
            return label;
        }
    }

    /** The two values of the level bar: the current level's and the next one's. */
    public static class SpeedInfo implements Serializable {
        public String leftSpeed;
        public String rightSpeed;

        public String getLeftSpeed() {
            return leftSpeed;
        }

        public String getRightSpeed() {
            return rightSpeed;
        }
    }
}
