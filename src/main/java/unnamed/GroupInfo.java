package unnamed;

import java.io.Serializable;

/**
 * A song of the sing room as the server lists it, with its singer's card: id and name (the music
 * id and name), singer, file path and url, duration, intro, title and subtitle, a detail and extra
 * line, the tag type, a status (1, 2 or 3), a lock flag, and the play states that the room keeps
 * (ready, playing, played, selected). Gson fills it by field name.
 */
public class GroupInfo implements Serializable {
    public int id;
    public String name;
    public String nameSuffix;
    public String singer;
    public String musicPath;
    public String url;
    public String duration;
    public String intro;
    public String title;
    public String subtitle;
    public String detail;
    public String extra;
    public int tags;
    public int status;
    public boolean locked;
    public Profile profile;
    public boolean ready;
    public boolean playing;
    public boolean played;
    public boolean selected;

    public int getId() {
        return id;
    }

    public int getMusicId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMusicName() {
        return name;
    }

    public String getNameSuffix() {
        return nameSuffix == null ? "" : nameSuffix;
    }

    public String getSinger() {
        return singer;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    public int getTags() {
        return tags;
    }

    public boolean isPrimaryStatus() {
        return status == 1;
    }

    public boolean isSecondaryStatus() {
        return status == 2;
    }

    public boolean isTertiaryStatus() {
        return status == 3;
    }

    public boolean isLocked() {
        return locked;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Takes the server's fields from a fresher copy of the same song; the local play states stay.
     */
    public void copyFrom(GroupInfo other) {
        this.name = other.name;
        this.nameSuffix = other.nameSuffix;
        this.singer = other.singer;
        this.musicPath = other.musicPath;
        this.url = other.url;
        this.duration = other.duration;
        this.intro = other.intro;
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.detail = other.detail;
        this.extra = other.extra;
        this.tags = other.tags;
        this.status = other.status;
        this.locked = other.locked;
        this.profile = other.profile;
    }

    /**
     * The card of the user who picked the song, and of the partner shown beside them.
     */
    public static class Profile implements Serializable {
        public String userId;
        public String avatarUrl;
        public String title;
        public String tagStyle;
        public int partnerId;
        public String partnerAvatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTagStyle() {
            return tagStyle;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public String getPartnerAvatarUrl() {
            return partnerAvatarUrl;
        }
    }
}
