package unnamed;

import java.io.Serializable;

/**
 * Body of the profile detail request: the profile's detail texts, up to five image URLs, up to five
 * group member avatars and the names of the two scale images. Its JSON keys are not given by the
 * callers, so the fields keep their own names.
 */
public final class ProfileResponseData implements Serializable {
    public UserProfile2.Detail profile;
    public Urls data;
    public GroupAvatars group;
    public ProfileInfo info;

    public UserProfile2.Detail getProfile() {
        return profile;
    }

    public Urls getData() {
        return data;
    }

    public GroupAvatars getGroup() {
        return group;
    }

    public ProfileInfo getInfo() {
        return info;
    }

    /** Up to five image URLs, in order. */
    public static final class Urls implements Serializable {
        public String first;
        public String second;
        public String third;
        public String fourth;
        public String fifth;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public String getThird() {
            return third;
        }

        public String getFourth() {
            return fourth;
        }

        public String getFifth() {
            return fifth;
        }
    }

    /** Avatars of up to five group members, in order. */
    public static final class GroupAvatars implements Serializable {
        public String firstAvatar;
        public String secondAvatar;
        public String thirdAvatar;
        public String fourthAvatar;
        public String fifthAvatar;

        public String getFirstAvatar() {
            return firstAvatar;
        }

        public String getSecondAvatar() {
            return secondAvatar;
        }

        public String getThirdAvatar() {
            return thirdAvatar;
        }

        public String getFourthAvatar() {
            return fourthAvatar;
        }

        public String getFifthAvatar() {
            return fifthAvatar;
        }
    }

    /** Names of the primary (type 1) and secondary (type 2) scale images. */
    public static final class ProfileInfo implements Serializable {
        public String primaryName;
        public String secondaryName;

        public String getPrimaryName() {
            return primaryName;
        }

        public String getSecondaryName() {
            return secondaryName;
        }
    }
}
