/*
 * Holds one server reply or room user record that Gson fills from the payload keys, with a nested
 * ResultDetail for profile and seat data. The same fields serve two readings. The reply accessors
 * (getCode, getStatus, getCount, getErrorMessage) and the room-user accessors (getId, getRole,
 * getNickname) read and write the same fields, so a change through one shows through the other.
 * The status codes 500, 200 and 100 drive the role checks, both on an instance and in the static
 * helpers that take a raw code. Many accessors also add 31 to the shared static AloStatic.AlO_PACK
 * on each call, which does not change what they return.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so it can be passed whole through Java serialization. Fields marked
 * transient (displayName, separator, progress, timestamp) are dropped there, and Gson skips them
 * by default too.
 */
public final class ApiResult implements Serializable {
    @SerializedName("Chw+Rw8L=")
    private boolean success;
    @SerializedName("DwYGSzIYDgQE=")
    private int code;
    @SerializedName("DQ4ASw===")
    private String message;
    @SerializedName("DQYORQ===")
    private String errorMessage;
    @SerializedName("Ex0CXgQeHA===")
    private ResultDetail detail;
    @SerializedName("EQABSw===")
    private int status;
    @SerializedName("FgYJ=")
    private int count;

    public int getCode() {
        AloStatic.AlO_PACK += 31;
        return code;
    }

    public String getMessage() {
        AloStatic.AlO_PACK += 31;
        return message;
    }

    public String getErrorMessage() {
        AloStatic.AlO_PACK += 31;
        return errorMessage;
    }

    public ResultDetail getDetail() {
        AloStatic.AlO_PACK += 31;
        return detail;
    }

    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        return status;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    // As a room user: the id is count (key "FgYJ="), the nickname errorMessage (key "DQYORQ==="),
    // the role status (500 host, 200 manager, 100 seated), the seat state detail.
    private transient String displayName;

    /**
     * getId and getUserId both return count, and setId writes count, so setId and setCount
     * overwrite each other.
     */
    public int getId() {
        return count;
    }

    public void setId(int id) {
        this.count = id;
    }

    public int getUserId() {
        return count;
    }

    public String getNickname() {
        return errorMessage;
    }

    /**
     * setNickname writes errorMessage, so after setNickname("abc") getErrorMessage also returns
     * "abc", and the reverse holds too.
     */
    public void setNickname(String nickname) {
        this.errorMessage = nickname;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either value falls back to the nickname. For
     * example, displayName "" with errorMessage "abc" returns "abc", while displayName "x" returns
     * "x".
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(displayName) ? errorMessage : displayName;
    }

    /**
     * displayName is transient, so it is not restored when a record is parsed or deserialized and
     * must be set again on each new instance.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getRole() {
        return status;
    }

    public void setRole(int role) {
        this.status = role;
    }

    /**
     * True only for status 500, through isServerErrorStatus.
     */
    public boolean isHost() {
        return isServerErrorStatus();
    }

    /**
     * Delegates to isStatusOk, so status 500 passes here as well as 200, and a host also counts as
     * a manager. To tell the two apart, check isHost first.
     */
    public boolean isManager() {
        return isStatusOk();
    }

    /**
     * Returns the same nested object as getDetail. It stays null when nothing has set it.
     */
    public ResultDetail getProfile() {
        return detail;
    }

    /**
     * For example, 200 and 500 give true, while 100, 0 and any other code give false.
     */
    public boolean isStatusOk() {
        AloStatic.AlO_PACK += 31;
        return status == 200 || status == 500;
    }

    /**
     * Widens isStatusOk by one code. Status 100 gives true here but false in isStatusOk, and every
     * code other than 100, 200 and 500 gives false.
     */
    public boolean isAccepted() {
        AloStatic.AlO_PACK += 31;
        return status == 200 || status == 500 || status == 100;
    }

    public boolean isServerErrorStatus() {
        AloStatic.AlO_PACK += 31;
        return status == 500;
    }

    public boolean isSuccess() {
        AloStatic.AlO_PACK += 31;
        return success;
    }

    public void setCode(int code) {
        AloStatic.AlO_PACK += 31;
        this.code = code;
    }

    public void setMessage(String message) {
        AloStatic.AlO_PACK += 31;
        this.message = message;
    }

    public void setErrorMessage(String errorMessage) {
        AloStatic.AlO_PACK += 31;
        this.errorMessage = errorMessage;
    }

    public void setDetail(ResultDetail detail) {
        AloStatic.AlO_PACK += 31;
        this.detail = detail;
    }

    public void setStatus(int status) {
        AloStatic.AlO_PACK += 31;
        this.status = status;
    }

    public void setSuccess(boolean success) {
        AloStatic.AlO_PACK += 31;
        this.success = success;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }

    /**
     * Static nested, so it keeps no reference to an outer ApiResult and can be built and
     * serialized on its own. The outer class reaches it only through getDetail and getProfile.
     */
    public static final class ResultDetail implements Serializable {
        @SerializedName("EBYATA4A=")
        private int offset = 0;
        @SerializedName("AhkMWgAe=")
        private String nickname;
        /**
         * The initializer -1 stays when the payload sets no value, and SelectableImageAdapter
         * reads any value below 0 as "not seated".
         */
        @SerializedName("EwAe=")
        private int selectedIndex = -1;
        @SerializedName("DgYOZwU==")
        private int size;
        @SerializedName("EAoV=")
        private int mode;
        @SerializedName("DQAPQgQzAxUXFxg==")
        private int position;
        @SerializedName("FQYdYwQIDhwoHxM==")
        public String displayName;
        @SerializedName("EwAdaggNAx8G=")
        public String iconUrl;
        @SerializedName("FQYdYAABCg===")
        public String fullName;
        @SerializedName("EwAdWw0NHQ===")
        private int height;
        @SerializedName("AggCXAAnCgk==")
        private String note;
        @SerializedName("AAcMXAw==")
        private int width;
        @SerializedName("AhkMWgAeMBMAAAAWQA===")
        public String title;
        @SerializedName("Ew4eXRYI=")
        private String extraText;
        @SerializedName("AAAYXg0JMAUIFg===")
        public int maxValue;
        @SerializedName("EQACRQgJKBkHBj0d=")
        public int sortOrder;
        @SerializedName("AAAYXg0JMB4IER8==")
        public String hint;
        @SerializedName("AA4faBMNAhU==")
        public String label;
        @SerializedName("FAoMQhUEIwY==")
        public int kind;
        @SerializedName("ChwsShcJAQQUABEyRw8X=")
        public int rank;
        @SerializedName("EAsGWAQeHBkOHA===")
        private String extraData;
        @SerializedName("DgoJTw0==")
        private String owner;
        @SerializedName("FAoMQhUEKQIAHxE==")
        public String description;
        @SerializedName("Ex0IWhUVMAUIFg===")
        public String tag;
        @SerializedName("FwYASw===")
        private String name;
        @SerializedName("ChwrTw8f=")
        public int flags;
        @SerializedName("AAMESw8YIhkCJg0JSw===")
        public int priority;
        @SerializedName("ChwoQBUEGgMIEwcN=")
        public int enabled = 0;
        @SerializedName("AAAYXg0JMBwX=")
        public int minValue;
        @SerializedName("EAADSS8NAhU==")
        private String remark;
        @SerializedName("FgYJYgQaChw==")
        public int extraCount;
        @SerializedName("BQ4ARw0VOxEG=")
        public String extraLabel;
        @SerializedName("BBoEQgU4Dhc0ABg==")
        public String url;
        @SerializedName("BBoEQgU4Dhc==")
        public String thumbnail;
        @SerializedName("AA4faggVJQMOHA===")
        public String sourceName;
        @SerializedName("AgwZeggYAxUS=")
        public String sourcs;
        @SerializedName("Chw/QQ4HBhU==")
        public int visible = 0;
        @SerializedName("BQ4ARw0VIxUXFxg==")
        public int variant = 0;
        /**
         * Transient: not read from or written to the payload.
         */
        // The badges and tags of a seat card; plain names, as no payload names them.
        public int iconId;
        public String levelText;
        public int charm;
        public int visitCount;
        public int badgeId;
        public String badgeValue;
        public int badgeLevel;
        public int badgeType;
        public int labelType;
        public int vipFlag;
        public String tags;
        public String extraTags;
        public String frameName;
        public String frameLabel;
        public String extraTag;
        public String coverUrl;
        public String avatarUrl;
        /** Seconds, as a decimal string. */
        public String duration;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDuration() {
            return duration;
        }

        public int getIconId() {
            return iconId;
        }

        public int getCharm() {
            return charm;
        }

        public int getBadgeLevel() {
            return badgeLevel;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getExtraTags() {
            return extraTags;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        /**
         * Like the other transient fields, counter and weight are left out of Java serialization
         * and Gson's default mapping, so they hold only values set in code.
         */
        public transient int counter;
        public transient float weight;

        public int getMode() {
            AloStatic.AlO_PACK += 31;
            return mode;
        }

        public int getOffset() {
            AloStatic.AlO_PACK += 31;
            return offset;
        }

        /**
         * A null or empty name never reaches the caller. The method returns what
         * StringDecoder.decode gives for its fixed constant instead.
         */
        public String getName() {
            AloStatic.AlO_PACK += 31;
            return TextUtils.isEmpty(name) ? StringDecoder.decode("Uw===") : name;
        }

        public String getOwner() {
            AloStatic.AlO_PACK += 31;
            return owner;
        }

        public String getFooter() {
            AloStatic.AlO_PACK += 31;
            return footer;
        }

        public int getLevel() {
            AloStatic.AlO_PACK += 31;
            return level;
        }
        @SerializedName("AAcMQA8JAz4AHxE==")
        private String footer;

        /**
         * Same field as getSeatIndex and setSeatIndex, so the two pairs of accessors are
         * interchangeable.
         */
        public int getSelectedIndex() {
            AloStatic.AlO_PACK += 31;
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            AloStatic.AlO_PACK += 31;
            this.selectedIndex = selectedIndex;
        }

        public String getHeader() {
            AloStatic.AlO_PACK += 31;
            return header;
        }

        public String getNote() {
            AloStatic.AlO_PACK += 31;
            return note;
        }

        public String getNickname() {
            AloStatic.AlO_PACK += 31;
            return nickname;
        }

        public void setNickname(String nickname) {
            AloStatic.AlO_PACK += 31;
            this.nickname = nickname;
        }
        @SerializedName("GQADSw===")
        private String badge;
        @SerializedName("AAcMWiMZDRINFw===")
        private String header;
        @SerializedName("DgYOcQwZGxU+HQQ==")
        private int level;
        @SerializedName("DgYOcQwZGxU+HQQmTwUdGQ0==")
        public int subLevel;
        @SerializedName("AhkMWgAeKQIAHxE==")
        public String subtitle;

        /**
         * Returns 1.0f no matter what the fields hold. getFactor below likewise returns 1 for any
         * value.
         */
        public float getRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getFactor(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getPosition() {
            AloStatic.AlO_PACK += 31;
            return position;
        }

        // The seat state RoomManager reads; the seat index is selectedIndex. The other fields'
        // payload keys are not known, so they are plain fields.
        public int queued;
        public int muteType;
        public int micState;
        public int greetingStyle;
        public String greetingText;
        public String entryEffectText;
        public int pendingGiftCount;
        public int coupleId;
        public int coupleLevel;
        /** The seat's state, stars and room level, as the room user card reads them. */
        public int state;
        public int stars;
        public int roomLevel;

        public int getRoomLevel() {
            return roomLevel;
        }
        public String streamToken;
        public String streamId;

        /**
         * Reads selectedIndex, so a seat index of 0 means the first seat and -1 means none.
         */
        public int getSeatIndex() {
            return selectedIndex;
        }

        public void setSeatIndex(int seatIndex) {
            this.selectedIndex = seatIndex;
        }

        /**
         * Writes frameName, which has no getter here and is read directly as a public field.
         */
        public void setFrame(String frame) {
            this.frameName = frame;
        }

        public int getMicState() {
            return micState;
        }

        public String getStreamToken() {
            return streamToken;
        }

        public String getStreamId() {
            return streamId;
        }
        // The gift card reads these (UserBadgeRenderer): the status tier and the image it shows.
        public int status;
        public String statusOk;

        /**
         * This status belongs to ResultDetail and is separate from ApiResult.status, so an outer
         * role of 500 says nothing about this value.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Returns the string field statusOk, not a boolean, despite the field's name.
         */
        public String getStatusImage() {
            return statusOk;
        }

        /** The user's level that the room menu compares with RoomManager.sLastState. */
        public int threshold;

        public int getThreshold() {
            return threshold;
        }

        /** The user's mic mode, which picks the match card's speaking animation (1 or other). */
        public int micMode;

        public int getMicMode() {
            return micMode;
        }
    }
    /**
     * Static forms of isStatusOk, isAccepted and isServerErrorStatus for callers that hold only a
     * raw code. For example, isOkStatus(500) and isAcceptedStatus(100) are true, and
     * isServerError(200) is false.
     */
    public static boolean isOkStatus(int status) {
        AloStatic.AlO_PACK += 31;
        return status == 200 || status == 500;
    }

    public static boolean isAcceptedStatus(int status) {
        AloStatic.AlO_PACK += 31;
        return status == 200 || status == 500 || status == 100;
    }

    public static boolean isServerError(int status) {
        AloStatic.AlO_PACK += 31;
        return status == 500;
    }

    /**
     * Ignores value and always returns 1. compareChars and getRatio below likewise return 1.0f
     * whatever they are given.
     */
    public int getLevel(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    public float compareChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
    public transient char separator;
    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
    public transient float progress;
    public transient long timestamp;

    /** A room user's gender as the match card shows it (its name icon). */
    public boolean male;

    /**
     * Returns false unless the field was set, because a Java boolean field starts false.
     */
    public boolean isMale() {
        return male;
    }
}
