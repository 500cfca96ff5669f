package unnamed;

import java.io.Serializable;

/**
 * The current room's information as the room engine reports it (JSON): who owns it, its detail
 * (name, mode, seats, look), its settings and its session. AloRoomJ caches one of these.
 */
public final class RoomConfig implements Serializable {
    private int id;
    private int roomId;
    private int ownerId;
    private int ownerUid;
    private String cover;
    private int onlineCount;
    private int memberCount;
    private int mobileLength;
    private int songType;
    private int songListType;
    private boolean enabled;
    private boolean manageable;
    private Info info;
    private Detail detail;
    private Settings settings;
    private Mode roomInfo;
    private Mode session;
    private ActionParams actionParams;

    public int getId() {
        return id;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getOwnerUid() {
        return ownerUid;
    }

    public String getCover() {
        return cover;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMobileLength() {
        return mobileLength;
    }

    public int getSongType() {
        return songType;
    }

    public int getSongListType() {
        return songListType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean canManage() {
        return manageable;
    }

    public Info getInfo() {
        return info;
    }

    public Detail getDetail() {
        return detail;
    }

    public Settings getSettings() {
        return settings;
    }

    public Mode getRoomInfo() {
        return roomInfo;
    }

    public Mode getSession() {
        return session;
    }

    public ActionParams getActionParams() {
        return actionParams;
    }

    /** The room's name and owner. */
    public static final class Info implements Serializable {
        private String name;
        private String ownerId;

        public String getName() {
            return name;
        }

        public String getOwnerId() {
            return ownerId;
        }
    }

    /** How the room looks and is laid out. */
    public static final class Detail implements Serializable {
        private String name;
        private String note;
        private String ownerName;
        private String channelName;
        private int modeType;
        private int seatCount;
        private int lockType;
        private int tagId;
        private int category;
        private int index;
        private String extraInfo;
        private String background;
        private String level;
        private String levelIcon;
        private String theme;
        private String country;
        private String language;
        private String languageName;
        private String frame;
        private String frameColor;
        private String coverUrl;
        private String badgeUrl;

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getModeType() {
            return modeType;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public int getLockType() {
            return lockType;
        }

        public int getTagId() {
            return tagId;
        }

        public int getCategory() {
            return category;
        }

        public int getIndex() {
            return index;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public String getBackground() {
            return background;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public String getTheme() {
            return theme;
        }

        public String getCountry() {
            return country;
        }

        public String getLanguage() {
            return language;
        }

        public String getLanguageName() {
            return languageName;
        }

        public String getFrame() {
            return frame;
        }

        public String getFrameColor() {
            return frameColor;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getBadgeUrl() {
            return badgeUrl;
        }
    }

    /** The room's switches and modes. */
    public static final class Settings implements Serializable {
        private int type;
        private int level;
        private int micMode;
        private int selectMode;
        private int joinMode;
        private int roomState;
        private long count;
        private long countdown;
        private long endTime;
        private boolean enabled;
        private boolean enabledByDefault;
        private boolean featureEnabled;

        public int getType() {
            return type;
        }

        public int getLevel() {
            return level;
        }

        public int getMicMode() {
            return micMode;
        }

        public int getSelectMode() {
            return selectMode;
        }

        public int getJoinMode() {
            return joinMode;
        }

        public int getRoomState() {
            return roomState;
        }

        public long getCount() {
            return count;
        }

        public long getCountdown() {
            return countdown;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isEnabledByDefault() {
            return enabledByDefault;
        }

        public boolean isFeatureEnabled() {
            return featureEnabled;
        }
    }

    /** The room's info (its mode, seat rule and the birthday it holds), or the mode of its session. */
    public static final class Mode implements Serializable {
        private int mode;
        /** 0 when a seat is taken at once; otherwise taking a seat is a request. */
        public int seatApplyMode;
        /** The user whose birthday the room holds, with the name and avatar shown for them. */
        public int birthdayUid;
        public String birthdayNick;
        public String birthdayAvatar;
        public String previewPic;
        public String faceUrl;
        public String cover;

        public int getMode() {
            return mode;
        }
    }

    /** The state of the room's action queue and its notice. */
    public static final class ActionParams implements Serializable {
        private int status;
        private String notice;

        public int getStatus() {
            return status;
        }

        public String getNotice() {
            return notice;
        }

        /** The room's action mode; 1 lets anyone change the charm setting. */
        public int mode;
        /** The current user's role in the room's action queue. */
        public int role;

        public int getMode() {
            return mode;
        }

        public int getRole() {
            return role;
        }
    }
}
