/*
 * Holds one record decoded from a JSON payload: fromJson hands the text to a shared Gson instance,
 * which maps each encoded key in a SerializedName annotation onto its field, and the class
 * implements Serializable. Getters and setters read and write those fields directly, several pairs
 * under different names for one field, such as setMobile and setRoomId both writing mobile, or
 * setCover and setAvatarUrl both writing avatarUrl. Number-valued getters over text fields share
 * one rule: empty text or text equal to a fixed decoded marker gives 0, anything else is parsed
 * and throws NumberFormatException when it is not decimal integer text. Many accessors also add 31
 * to the shared static AloStatic.AlO_PACK on each call; the one-line accessors near the end do
 * not.
 */
package unnamed;

import kotlin.Pair;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.accept.DynamicImageView;

public final class ServerConfig3 implements Serializable {
    @SerializedName("AAAYQBUeFj4AHxE==")
    public String pageIndex;
    @SerializedName("CwAeWj4BBhM+HAEU=")
    private int pageIndex2;
    @SerializedName("DQAfQwAAMB0IESsXWww==")
    private int retryCount;
    @SerializedName("DAEBRw8JMAUIFgc==")
    private List<ProfileItem.ProfileImage> items;
    @SerializedName("DQoISjENHAMWFg===")
    private String trackingId;
    @SerializedName("Fw4BRT4YAAAIEQ===")
    private String sourceUrl;
    @SerializedName("DAkLRwIFDhw+Bg0JSw===")
    private String detail;
    @SerializedName("EwAdWw0NHRkVCw===")
    private String region;
    @SerializedName("EBYeWgQB=")
    private String signature;
    @SerializedName("DwobSw0lARYO=")
    private Extras extras;
    @SerializedName("Bw4UfAACBA===")
    private int width;
    @SerializedName("FAoIRTMNARs==")
    private int offset;
    @SerializedName("DgADWgk+Dh4K=")
    private int limit;
    @SerializedName("DwYZWg0JMBcAHxEmWhgAFQ===")
    private int count;
    @SerializedName("GQcYQwA==")
    private int priority;
    @SerializedName("CBsbcQwFDC8MHRAcQg===")
    private int startTime;
    @SerializedName("CBsbcQAIAhkPLRcWQBUCHw8==")
    private int endTime;
    @SerializedName("BA4ASz4YAB8NLR0d=")
    private int flags;
    @SerializedName("FwcIQwQiDh0E=")
    private String caption;
    @SerializedName("FwcIQwQ5HRw==")
    private String subtitle;
    @SerializedName("FQYdexIJHTMOBxoN=")
    public int status;
    @SerializedName("Ah8dQhgvAAUPBg===")
    public int videoCount;
    /**
     * Filled from the payload and returned unchanged by getLocation.
     */
    @SerializedName("FQYdYwQIDhwoHBIW=")
    public VipMedalInfo geoInfo;
    /**
     * A kotlin Pair of two maps keyed by text, one to image entries and one to text entries;
     * getMappingTable returns and setMappingTable replaces the whole pair by reference.
     */
    @SerializedName("AAMESw8YPAYGEzAAQAAdGQAc=")
    private Pair<HashMap<String, DynamicImageView.ImageInfo>, HashMap<String, DynamicImageView.TextInfo>> mappingTable;
    /**
     * Despite its name, this text is written by setDateText and parsed by getDateValue;
     * getDuration does not read it.
     */
    @SerializedName("BA4ASz4YFgAE=")
    private String duration;
    /**
     * Parsed by getScoreValue with Integer.parseInt; it is separate from score, which getScore
     * parses as a long.
     */
    @SerializedName("EQABSw===")
    private String scoreText;
    /**
     * Transient, so Java serialization leaves these three out and a deserialized copy has them at
     * zero; Gson skips transient fields by default as well.
     */
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    /**
     * Also written by setRoomId and measured by getMobileLength, so either setter changes the room
     * id that getRoomId reports.
     */
    @SerializedName("EQYJ=")
    private String mobile;
    @SerializedName("DBgDSxM==")
    private String name;
    @SerializedName("FxYdSw===")
    private String alias;
    @SerializedName("FwAZTw0==")
    private String title;
    @SerializedName("EQEMQwQ==")
    private String province;
    @SerializedName("CgEZXA4==")
    private String country;
    @SerializedName("EwYOcRQeAw===")
    private String address;
    @SerializedName("AB0ITxUJMAQIHxE==")
    private String postcode;
    @SerializedName("Fh8JTxUJMAQIHxE==")
    private String landmark;
    @SerializedName("EBsMWhQf=")
    private int age;
    @SerializedName("Ah0ITw===")
    private String gender;
    @SerializedName("DwAMSj4YBh0E=")
    private String birthday;
    @SerializedName("FwAdRwI==")
    private String occupation;
    @SerializedName("AgsARw8zAxkMGwA==")
    private String industry;
    @SerializedName("EQEMQwQzDB4==")
    private String hobby;
    @SerializedName("AAABQgQPGw===")
    private String level;
    /**
     * Kept as text; setScoreFromInt writes it and getScore turns it back into an int.
     */
    @SerializedName("FhwIXAICGw===")
    private String score;
    @SerializedName("FwAdRwIzAREMFw===")
    private String remark;
    @SerializedName("DgYOcQwDCxU==")
    private int viewCount;
    @SerializedName("Fw4KcRQeAw===")
    private String tag;
    /**
     * Read by getDurationValue, not by getDateValue, which uses duration instead.
     */
    @SerializedName("Ah8dQhgzAQUM=")
    private String durationText;
    @SerializedName("DQ4ZRw4CDhwnHhUe=")
    public String note;
    /**
     * Starts as empty text rather than null, so getAvatarUrl and getCoverUrl return empty text
     * until the payload or a setter gives a value; a setter may still store null.
     */
    @SerializedName("ARoBQgQYBh4==")
    private String avatarUrl = "";
    @SerializedName("Ew4eXRYI=")
    private String bio = "";
    /** The room's seat count, copied from the live room's detail. */
    private int seatCount;


    public long convertRatio(float ratio) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void setAvatarUrl(String avatarUrl) {
        AloStatic.AlO_PACK += 31;
        this.avatarUrl = avatarUrl;
    }

    public String getNote() {
        AloStatic.AlO_PACK += 31;
        return note;
    }

    public void setNote(String note) {
        AloStatic.AlO_PACK += 31;
        this.note = note;
    }

    public void setLevel(String level) {
        AloStatic.AlO_PACK += 31;
        this.level = level;
    }

    public int getAge() {
        AloStatic.AlO_PACK += 31;
        return age;
    }

    public void setBio(String bio) {
        AloStatic.AlO_PACK += 31;
        this.bio = bio;
    }

    /** The room id, which mobile holds as decimal text; 0 when there is none. */
    public int getRoomId() {
        return StringFormatter.toInt(mobile);
    }

    public void setMobile(String mobile) {
        AloStatic.AlO_PACK += 31;
        this.mobile = mobile;
    }

    public VipMedalInfo getLocation() {
        AloStatic.AlO_PACK += 31;
        return geoInfo;
    }

    public void setCountry(String country) {
        AloStatic.AlO_PACK += 31;
        this.country = country;
    }

    public void setProvince(String province) {
        AloStatic.AlO_PACK += 31;
        this.province = province;
    }

    public void setPageIndex2(int i) {
        AloStatic.AlO_PACK += 31;
        this.pageIndex2 = i;
    }

    public int getWidth() {
        AloStatic.AlO_PACK += 31;
        return width;
    }

    public String getSubtitle() {
        AloStatic.AlO_PACK += 31;
        return subtitle;
    }

    public String getCountry() {
        AloStatic.AlO_PACK += 31;
        return country;
    }

    public int getPageIndex2() {
        AloStatic.AlO_PACK += 31;
        return pageIndex2;
    }

    public void setOffset(int offset) {
        AloStatic.AlO_PACK += 31;
        this.offset = offset;
    }

    public int getScore() {
        AloStatic.AlO_PACK += 31;
        // Empty text or the decoded marker gives 0; otherwise the text is parsed as a long and
        // narrowed to int, so out-of-range values wrap rather than fail: 4294967297 parses as a
        // long and becomes 1. Non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(score) || score.equals(StringDecoder.decode("DRoBQg==="))) {
            return 0;
        }
        return (int) Long.parseLong(score);
    }

    public void setPriority(int priority) {
        AloStatic.AlO_PACK += 31;
        this.priority = priority;
    }

    public Extras getExtrasValue() {
        AloStatic.AlO_PACK += 31;
        return extras;
    }

    public void setScoreFromInt(int score) {
        AloStatic.AlO_PACK += 31;
        // Stores the number as text in score, the field getScore parses back.
        this.score = StringUtils.formatInt(score, "");
    }

    public void setAlias(String alias) {
        AloStatic.AlO_PACK += 31;
        this.alias = alias;
    }

    public int getDurationValue() {
        AloStatic.AlO_PACK += 31;
        // Same rule as getScore, but Integer.parseInt throws for text beyond the int range instead
        // of wrapping, so 4294967297 here raises NumberFormatException.
        if (TextUtils.isEmpty(durationText) || durationText.equals(StringDecoder.decode("DRoBQg==="))) {
            return 0;
        }
        return Integer.parseInt(durationText);
    }

    public int getStartTimeValue() {
        AloStatic.AlO_PACK += 31;
        return startTime;
    }

    public void setWidth(int width) {
        AloStatic.AlO_PACK += 31;
        this.width = width;
    }

    public void setRetryCount(int retryCount) {
        AloStatic.AlO_PACK += 31;
        this.retryCount = retryCount;
    }

    public String getAddress() {
        AloStatic.AlO_PACK += 31;
        return this.address;
    }

    public int getDateValue() {
        AloStatic.AlO_PACK += 31;
        // Parses the duration field, which setDateText writes, with the same 0 rule as the other
        // text-backed getters.
        if (TextUtils.isEmpty(duration) || duration.equals(StringDecoder.decode("DRoBQg==="))) {
            return 0;
        }
        return Integer.parseInt(duration);
    }

    public void setStartTime(int i) {
        AloStatic.AlO_PACK += 31;
        this.startTime = i;
    }

    public int getViewCount() {
        AloStatic.AlO_PACK += 31;
        return viewCount;
    }

    public void setDurationText(String durationText) {
        AloStatic.AlO_PACK += 31;
        this.durationText = durationText;
    }

    public void setLimit(int limit) {
        AloStatic.AlO_PACK += 31;
        this.limit = limit;
    }

    public void setTitleValue(String title) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
    }

    public String getTrackingId() {
        AloStatic.AlO_PACK += 31;
        return trackingId;
    }

    public void setExtras(Extras extras) {
        AloStatic.AlO_PACK += 31;
        this.extras = extras;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }

    public String getProvince() {
        AloStatic.AlO_PACK += 31;
        return province;
    }

    public String getAvatarUrl() {
        AloStatic.AlO_PACK += 31;
        return avatarUrl;
    }

    public void setDateText(String data) {
        AloStatic.AlO_PACK += 31;
        // Writes duration, the field getDateValue parses, not durationText.
        this.duration = data;
    }

    public void setFlags(int flags) {
        AloStatic.AlO_PACK += 31;
        this.flags = flags;
    }

    public void setEndTime(int endTime) {
        AloStatic.AlO_PACK += 31;
        this.endTime = endTime;
    }

    public void setName(String name) {
        AloStatic.AlO_PACK += 31;
        this.name = name;
    }

    public int getEndTimeValue() {
        AloStatic.AlO_PACK += 31;
        return endTime;
    }

    public void setTrackingId(String trackingId) {
        AloStatic.AlO_PACK += 31;
        this.trackingId = trackingId;
    }

    public void setCaption(String caption) {
        AloStatic.AlO_PACK += 31;
        this.caption = caption;
    }

    public void setSourceUrlValue(String sourceUrlValue) {
        AloStatic.AlO_PACK += 31;
        this.sourceUrl = sourceUrlValue;
    }

    public long compareChars(char a, char b) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public String getSourceUrl() {
        AloStatic.AlO_PACK += 31;
        return sourceUrl;
    }

    public int getRetryCount() {
        AloStatic.AlO_PACK += 31;
        return retryCount;
    }

    public String getDisplayName() {
        AloStatic.AlO_PACK += 31;
        // Falls back to a fixed decoded text when name is empty or equals the marker that other
        // getters map to 0; getAlias uses the same fallback but only for empty text, so an alias
        // equal to that marker is returned as is.
        if (TextUtils.isEmpty(this.name) || this.name.equals(StringDecoder.decode("DRoBQg==="))) {
            return StringDecoder.decode("Uw===");
        }

        return this.name;
    }

    public String getRegion() {
        AloStatic.AlO_PACK += 31;
        return region;
    }

    public void setSubtitleValue(String subtitle) {
        AloStatic.AlO_PACK += 31;
        this.subtitle = subtitle;
    }

    public int getNameLength() {
        AloStatic.AlO_PACK += 31;
        return StringFormatter.getLength(name);
    }

    public void setAddress(String address) {
        AloStatic.AlO_PACK += 31;
        this.address = address;
    }

    public void setViewCount(int viewCount) {
        AloStatic.AlO_PACK += 31;
        this.viewCount = viewCount;
    }

    public String getAlias() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(alias)) {
            return StringDecoder.decode("Uw===");
        }
        return alias;
    }

    public Pair<HashMap<String, DynamicImageView.ImageInfo>, HashMap<String, DynamicImageView.TextInfo>> getMappingTable() {
        AloStatic.AlO_PACK += 31;
        return mappingTable;
    }

    public void setMappingTable(Pair<HashMap<String, DynamicImageView.ImageInfo>, HashMap<String, DynamicImageView.TextInfo>> mappingTable) {
        AloStatic.AlO_PACK += 31;
        this.mappingTable = mappingTable;
    }

    public int getScoreValue() {
        AloStatic.AlO_PACK += 31;
        // Uses scoreText, not score; Integer.parseInt throws on non-numeric or out-of-range text.
        if (TextUtils.isEmpty(scoreText) || scoreText.equals(StringDecoder.decode("DRoBQg==="))) {
            return 0;
        }
        return Integer.parseInt(scoreText);
    }

    public int getMobileLength() {
        AloStatic.AlO_PACK += 31;
        return StringFormatter.getLength(mobile);
    }

    public String getBio() {
        AloStatic.AlO_PACK += 31;
        return bio;
    }

    public String getTag() {
        AloStatic.AlO_PACK += 31;
        return tag;
    }

    public int getLevelValue() {
        AloStatic.AlO_PACK += 31;
        // Parses level, which setLevel stores as text: "7" gives 7, empty text gives 0, and "7a"
        // throws NumberFormatException.
        if (TextUtils.isEmpty(level) || level.equals(StringDecoder.decode("DRoBQg==="))) {
            return 0;
        }
        return Integer.parseInt(level);
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public static ServerConfig3 fromJson(JSONObject json) {
        AloStatic.AlO_PACK += 31;
        // Turns the JSONObject back into text and lets Gson build a new instance from it; a null
        // json fails with NullPointerException before Gson is reached.
        return GsonProvider.INSTANCE.get(null).fromJson(json.toString(), ServerConfig3.class);
    }

    /**
     * Nested payload object held in extras; Gson maps code, size, factor and label by their
     * encoded keys, while timeout, retries and weight are transient and left out of serialization.
     */
    public static final class Extras implements Serializable {
        public transient long timeout;
        public transient int retries;
        public transient float weight;
        @SerializedName("DwobSw0==")
        private int code;
        @SerializedName("DQoISg===")
        private long size;
        @SerializedName("CQYDShQ==")
        private float factor;
        @SerializedName("DgoJTw0==")
        public String label;


        public long measure(long offset, long length) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getCategory() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long scale(float ratio) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getCode() {
            AloStatic.AlO_PACK += 31;
            return code;
        }

        public void setCode(int code) {
            AloStatic.AlO_PACK += 31;
            this.code = code;
        }
    }

    public void setSeatCount(int seatCount) {
        AloStatic.AlO_PACK += 31;
        this.seatCount = seatCount;
    }

    // The room members RoomManager reads and sets. The room id is mobile, the cover avatarUrl,
    // the notice note; the lock state is the role (1 locked). The rest have no known payload key.
    private String modeTypeText;
    private String lockState;
    private String onlineText;
    private String extraInfo;
    private String background;
    private String levelIcon;
    private String theme;
    private String language;
    private String languageName;
    private String frame;
    private String frameColor;
    private String coverPath;
    private String memberCount;
    private int tagId;
    private int category;
    /**
     * Separate from lockState: setLockType writes this int, while getRole reads lockState.
     */
    private int lockType;
    private int ownerId;
    private int mode;
    private int giftLevel;
    private int giftProgress;
    private int giftTarget;

    public void setRoomId(String roomId) { this.mobile = roomId; }
    /**
     * Returns note, the same field getNote returns and setNote writes.
     */
    public String getNotice() { return note; }
    /**
     * Returns title, the field setTitleValue writes.
     */
    public String getTitle() { return title; }
    /**
     * Writes avatarUrl, so it replaces what setAvatarUrl stored and is read back by both
     * getCoverUrl and getAvatarUrl.
     */
    public void setCover(String cover) { this.avatarUrl = cover; }
    public String getCoverUrl() { return avatarUrl; }
    /**
     * Same field as getExtrasValue, but without adding to AloStatic.AlO_PACK.
     */
    public Extras getExtras() { return extras; }
    public void setLockState(String lockState) { this.lockState = lockState; }
    /**
     * Parses lockState, the text setLockState stores, through StringFormatter.toInt.
     */
    public int getRole() { return StringFormatter.toInt(lockState); }
    public void setModeTypeText(String modeTypeText) { this.modeTypeText = modeTypeText; }
    /**
     * Parses modeTypeText; getMode instead returns the separate int mode field, so setModeTypeText
     * does not change what getMode returns.
     */
    public int getModeType() { return StringFormatter.toInt(modeTypeText); }
    public int getMode() { return mode; }
    public int getOwnerId() { return ownerId; }
    public void setOnlineText(String onlineText) { this.onlineText = onlineText; }
    /**
     * Writes the same field as setOnlineText, as decimal text, so whichever call comes last wins:
     * setOnlineCount(12) leaves "12".
     */
    public void setOnlineCount(int onlineCount) { this.onlineText = String.valueOf(onlineCount); }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setBackground(String background) { this.background = background; }
    public void setLevelIcon(String levelIcon) { this.levelIcon = levelIcon; }
    public void setTheme(String theme) { this.theme = theme; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public void setLanguage(String language) { this.language = language; }
    public void setLanguageName(String languageName) { this.languageName = languageName; }
    public void setCategory(int category) { this.category = category; }
    public void setFrame(String frame) { this.frame = frame; }
    public void setFrameColor(String frameColor) { this.frameColor = frameColor; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public void setMemberCount(String memberCount) { this.memberCount = memberCount; }
    public void setLockType(int lockType) { this.lockType = lockType; }
    public void setGiftLevel(int giftLevel) { this.giftLevel = giftLevel; }
    public void setGiftProgress(int giftProgress) { this.giftProgress = giftProgress; }
    public void setGiftTarget(int giftTarget) { this.giftTarget = giftTarget; }

    public int getSeatCount() {
        AloStatic.AlO_PACK += 31;
        return seatCount;
    }

    // Read by the live settings screen and the record rows under these names; gson fills them by
    // the same names.
    public String comment;
    public String label;
    public int rating;
    public int version;
    private int number;
    private int type;
    private String badge;

    /**
     * number, type and badge can be read through their getters but have no setters.
     */
    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * Returns background, the field setBackground writes.
     */
    public String getBackgroundUrl() {
        return background;
    }

    /** User ids of the room's managers. */
    public List<Integer> managers;

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show
     * through managers.
     */
    public void setManagers(List<Integer> managers) {
        this.managers = managers;
    }
}
