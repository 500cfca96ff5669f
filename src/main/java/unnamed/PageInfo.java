/*
 * Holds one page or row record decoded by Gson from the keys in its @SerializedName annotations,
 * with nested Reminder, Participant, Badge, Item and Section records for its sub-objects. Most
 * members are plain getters and setters. The text getters tidy their string before returning it,
 * and getName fills in a name from the id on first use. equals and hashCode switch identity
 * between id and score according to the kind flag. Many methods first add 31 to the shared static
 * AloStatic.AlO_PACK, and the class and its nested records implement Serializable for Java
 * serialization.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PageInfo implements Serializable {
    @SerializedName(value = "AhkMWgAe=")
    private String column;
    @SerializedName(value = "EwcCWg4==")
    private ArrayList<String> tags;
    /**
     * Returned as is by getText, with none of the trimming the summary getters apply.
     */
    @SerializedName(value = "AhkMWgAeMBYTExkc=")
    private String text;
    @SerializedName(value = "BAYLWjUDH0M==")
    private ArrayList<Section> sections;
    /**
     * Identity for equals and hashCode whenever kind is not 1, and the input from which getName
     * builds a name when none was sent.
     */
    @SerializedName(value = "FhwESg===")
    private int id;
    @SerializedName(value = "ChwyXRQODAIIEBE==")
    private int pageCount;
    @SerializedName(value = "EAIMQg0YFgAE=")
    private int version2;
    @SerializedName(value = "FhwyTwUIGxkMFw===")
    private long timestamp;
    @SerializedName(value = "DwYGSxI==")
    private int rowCount;
    @SerializedName(value = "AAcCXBQfMBMOBxoN=")
    private int columnCount;
    @SerializedName(value = "DwYGSz4KAxEG=")
    private int level;
    @SerializedName(value = "FAoIRTMNARs==")
    private int depth;
    @SerializedName(value = "DgAJSw0==")
    private int index;
    @SerializedName(value = "EBsMWhQf=")
    private int flags;
    @SerializedName(value = "AAAAQwQCGwM==")
    private int position;
    @SerializedName(value = "AAAEQBI==")
    private int offset2;
    @SerializedName(value = "BwoeTQ===")
    private String description;
    @SerializedName(value = "EAIMQg0YFgAEHBUUSw===")
    private String summary2;
    @SerializedName(value = "AQAZWg0J=")
    private String link;
    @SerializedName(value = "FxYdSw===")
    private int rank;
    /**
     * Shares its serialized key with Badge.code and Catalog.Tag.code.
     */
    @SerializedName(value = "DQ4ASw===")
    private String code;
    @SerializedName(value = "Ah0ZRxIY=")
    private String image;
    /**
     * Read through getSummary, which trims and rewrites it; note and description are handled the
     * same way by their getters.
     */
    @SerializedName(value = "DxYfRwIzCRkTAQA==")
    private String summary;
    @SerializedName(value = "DxYfRwIzHBUCHRod=")
    private String note;
    @SerializedName(value = "DhoeRwIzBhQ==")
    private int count;
    @SerializedName(value = "FxYdSw8NAhU==")
    private String rankLabel;
    @SerializedName(value = "BR0CQzQFCw===")
    private int styleId;
    @SerializedName(value = "EAYDSQICGw===")
    private int weight;
    @SerializedName(value = "BR0CQz4ZHBkF=")
    private int style;
    @SerializedName(value = "BR0CQyAaDgQAAA===")
    private String styleExtra;
    @SerializedName(value = "BR0CQzQeAw===")
    private String styleName;
    @SerializedName(value = "AQ4eSyUZHREVGxsX=")
    private int width_top;
    @SerializedName(value = "AQ4eSzIJFw===")
    private int widthExtra;
    /**
     * Transient, so Gson and Java serialization both skip these; they hold 0 after either kind of
     * decoding.
     */
    public transient int tick;
    public transient float scale;
    /**
     * These public fields are filled by Gson like the private ones but have no getters; other code
     * reads and assigns them directly.
     */
    @SerializedName(value = "AAoDXQ4eMBkF=")
    public int gridX;
    @SerializedName(value = "DQAPQgQzAxUXFxg==")
    public int gridY;
    @SerializedName(value = "AAMESw8YOwkRFw===")
    public int displayMode;
    @SerializedName(value = "AgwZZwU==")
    public int rows;
    @SerializedName(value = "EQYJ=")
    public int margin;
    @SerializedName(value = "FwcIQwQ4FgAE=")
    public int padding;
    @SerializedName(value = "AgwZZw8KAA===")
    public UserProfile header;
    /**
     * Only the value 1 changes behaviour here; every other value leaves equals and hashCode on the
     * id.
     */
    @SerializedName(value = "ChwyWAgICh8+BwccXA===")
    private int kind;
    @SerializedName(value = "AAcMWj4PABkP=")
    private int pageSize;
    @SerializedName(value = "AAADWgQCGw===")
    private String detail;
    @SerializedName(value = "FQYJSw4zGgIN=")
    private String resource;
    @SerializedName(value = "CgIKcRQeAw===")
    private String publisher;
    @SerializedName(value = "ChwyWAgDDBU+AQMcSxUYFQIdGQ===")
    private int progressState;
    /**
     * Each element is a nested Item; getEntries returns this same list, not a copy.
     */
    @SerializedName(value = "DwYeWg===")
    private List<Item> entries;
    @SerializedName(value = "ChwyWAgc=")
    private int progress;
    @SerializedName(value = "ChwhRwoJ=")
    private int scrollY;
    /**
     * Filled lazily by getName from the id when the payload leaves it empty.
     */
    @SerializedName(value = "DxYfRwIfPxkC=")
    private String name;
    @SerializedName(value = "CgEyXA4DAg===")
    private int duration;
    @SerializedName(value = "EQoMQj4KAxEG=")
    private int quality;
    /**
     * Identity for kind-1 records in equals and hashCode, so calling setScore on such a record
     * while it sits in a HashSet or serves as a HashMap key leaves it in the wrong bucket.
     */
    @SerializedName(value = "FgYJ=")
    private int score;
    @SerializedName(value = "DQYORQ===")
    private String displayName;
    @SerializedName(value = "EAoV=")
    private int mode;
    @SerializedName(value = "Fx8EQAcD=")
    private Badge extra;
    @SerializedName(value = "AggI=")
    private int category;
    @SerializedName(value = "AAcMXAw==")
    private int channel;
    @SerializedName(value = "GQADSw===")
    private String heading;
    /**
     * getBounds hands out this same array, so writes through the returned array change the record.
     */
    @SerializedName(value = "DAEBRw8J=")
    private int[] bounds;

    public int getRowCount() {
        AloStatic.AlO_PACK += 31;
        return this.rowCount;
    }

    public List<Item> getEntries() {
        AloStatic.AlO_PACK += 31;
        return this.entries;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike and returns "" for both, so trim never runs on
     * null. Otherwise the trimmed text has every match of the pattern from StringDecoder.decode
     * replaced with a newline.
     */
    public String getSummary() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(this.summary)) return "";
        return Pattern.compile(StringDecoder.decode("PzMDVVNAEg===")).matcher(this.summary.trim()).replaceAll("\n");
    }

    public String getNote() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(this.note)) return "";
        return Pattern.compile(StringDecoder.decode("PzMDVVNAEg===")).matcher(this.note.trim()).replaceAll("\n");
    }

    /**
     * The first call with an empty name stores IdFormatter.format(id) in name, and later calls
     * return that cached value. For example, id 42 with no name yields IdFormatter.format(42), and
     * that stays even after setId(43). A name sent in the payload is returned unchanged.
     */
    public String getName() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(this.name)) {
            this.name = IdFormatter.format(this.id);
        }
        return this.name;
    }

    public int getIndex() {
        AloStatic.AlO_PACK += 31;
        return this.index;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.count;
    }

    public String getCode() {
        AloStatic.AlO_PACK += 31;
        return this.code;
    }

    public String getDisplayName() {
        AloStatic.AlO_PACK += 31;
        return this.displayName;
    }

    public int[] getBounds() {
        AloStatic.AlO_PACK += 31;
        return this.bounds;
    }

    /**
     * Returns the stored ArrayList itself, so changes made through it show up in this record.
     */
    public List<String> getTags() {
        AloStatic.AlO_PACK += 31;
        return this.tags;
    }

    public int getQuality() {
        AloStatic.AlO_PACK += 31;
        return this.quality;
    }

    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return this.mode;
    }

    public int getWeight() {
        AloStatic.AlO_PACK += 31;
        return this.weight;
    }

    public Badge getExtra() {
        AloStatic.AlO_PACK += 31;
        return this.extra;
    }

    public int getRank() {
        AloStatic.AlO_PACK += 31;
        return this.rank;
    }

    public int getScore() {
        AloStatic.AlO_PACK += 31;
        return this.score;
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return this.timestamp;
    }

    public int getId() {
        AloStatic.AlO_PACK += 31;
        return this.id;
    }

    public String getResource() {
        AloStatic.AlO_PACK += 31;
        return this.resource;
    }

    public String getHeading() {
        AloStatic.AlO_PACK += 31;
        return this.heading;
    }

    /**
     * True only for kind 1, the same test that moves equals and hashCode onto score.
     */
    public boolean isKind() {
        AloStatic.AlO_PACK += 31;
        return this.kind == 1;
    }

    public void setPosition(int value) {
        AloStatic.AlO_PACK += 31;
        this.position = value;
    }

    public void setScrollY(int value) {
        AloStatic.AlO_PACK += 31;
        this.scrollY = value;
    }

    public void setPageCount(int value) {
        AloStatic.AlO_PACK += 31;
        this.pageCount = value;
    }

    public void setProgress(int value) {
        AloStatic.AlO_PACK += 31;
        this.progress = value;
    }

    public void onTick(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public void setLevel(int value) {
        AloStatic.AlO_PACK += 31;
        this.level = value;
    }

    public float ratio(float f, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void setRowCount(int value) {
        AloStatic.AlO_PACK += 31;
        this.rowCount = value;
    }

    public int getCategory() {
        AloStatic.AlO_PACK += 31;
        return this.category;
    }

    /**
     * Keeps the given list itself rather than a copy; passing null makes getTags return null.
     */
    public void setTags(ArrayList<String> value) {
        AloStatic.AlO_PACK += 31;
        this.tags = value;
    }

    public String getImage() {
        AloStatic.AlO_PACK += 31;
        return this.image;
    }

    public void setExtra(Badge value) {
        AloStatic.AlO_PACK += 31;
        this.extra = value;
    }

    /**
     * Returns the column string, while getColumn further down returns the unrelated columnCount
     * int.
     */
    public String getColumnText() {
        AloStatic.AlO_PACK += 31;
        return this.column;
    }

    public void setScore(int value) {
        AloStatic.AlO_PACK += 31;
        this.score = value;
    }

    /**
     * Equality is by id, except when either object's kind is 1; then both kinds must be 1 and
     * scores are compared instead.
     */
    @Override
    public boolean equals(Object object) {
        AloStatic.AlO_PACK += 31;
        if (this == object) {
            return true;
        }
        if (object == null || PageInfo.class != object.getClass()) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) object;
        // This branch checks both objects' kinds.
        if (this.kind == 1 || pageInfo.kind == 1) {
            // For example, kind 1 with score 7 against kind 0 with score 7 gives false because the
            // kinds differ, while two kind-1 records with score 7 are equal whatever their ids.
            return this.kind == pageInfo.kind && this.score == pageInfo.score;
        }
        // Neither kind is 1 here, so only ids decide; name, score and every other field play no
        // part.
        return this.id == pageInfo.id;
    }

    public String getText() {
        AloStatic.AlO_PACK += 31;
        return this.text;
    }

    /**
     * Changes equality and hash for records whose kind is not 1, but leaves an already cached name
     * from getName untouched.
     */
    public void setId(int value) {
        AloStatic.AlO_PACK += 31;
        this.id = value;
    }

    /**
     * Reads width_top, which Gson fills under its own key separately from widthExtra.
     */
    public int getWidthTop() {
        AloStatic.AlO_PACK += 31;
        return this.width_top;
    }

    public String getLink() {
        AloStatic.AlO_PACK += 31;
        return this.link;
    }

    /**
     * The hash is built from score when kind is 1, otherwise from id alone.
     */
    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        // Objects.hash of a single value gives 31 plus that value's hash, so id 5 hashes to 36. A
        // kind-1 record with score 5 also hashes to 36, which is allowed because equals still
        // keeps the two apart by kind.
        return Objects.hash(Integer.valueOf(this.kind == 1 ? this.score : this.id));
    }

    public int getChannel() {
        AloStatic.AlO_PACK += 31;
        return this.channel;
    }

    public int getPageSize() {
        AloStatic.AlO_PACK += 31;
        return this.pageSize;
    }

    /**
     * Despite the name, this returns columnCount; the column string comes from getColumnText.
     */
    public int getColumn() {
        AloStatic.AlO_PACK += 31;
        return this.columnCount;
    }

    public int getPosition() {
        AloStatic.AlO_PACK += 31;
        return this.position;
    }

    public String getDetail() {
        AloStatic.AlO_PACK += 31;
        return this.detail;
    }

    public String getDescription() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(this.description)) return "";
        return Pattern.compile(StringDecoder.decode("PzMDVVNAEg===")).matcher(this.description.trim()).replaceAll("\n");
    }

    public String getStyleExtra() {
        AloStatic.AlO_PACK += 31;
        return this.styleExtra;
    }

    public int getStyleId() {
        AloStatic.AlO_PACK += 31;
        return this.styleId;
    }

    public String getStyleName() {
        AloStatic.AlO_PACK += 31;
        return this.styleName;
    }

    public int getStyle() {
        AloStatic.AlO_PACK += 31;
        return this.style;
    }

    public List<Section> getSections() {
        AloStatic.AlO_PACK += 31;
        return this.sections;
    }

    public String getPublisher() {
        AloStatic.AlO_PACK += 31;
        return this.publisher;
    }

    public int getDuration() {
        AloStatic.AlO_PACK += 31;
        return this.duration;
    }

    public int getScrollY() {
        AloStatic.AlO_PACK += 31;
        return this.scrollY;
    }

    public int getPageCount() {
        AloStatic.AlO_PACK += 31;
        return this.pageCount;
    }

    public int getProgressState() {
        AloStatic.AlO_PACK += 31;
        return this.progressState;
    }

    public int getProgress() {
        AloStatic.AlO_PACK += 31;
        return this.progress;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return this.level;
    }

    /** 1 when the row is laid out on its own, as SessionListAdapter.getItemViewType reads it. */
    public int columns;
    private int type;
    private String label;
    private int color;
    /**
     * Exposed twice, through getPublishTime and getTimeSeconds, which return the same value.
     */
    private long timeSeconds;
    private String caption;
    private int rating;
    private List<SessionRecord> banners;
    /**
     * Exposed twice, through getAvatarUrl and getTitle2, which return the same value.
     */
    private String title2;
    private String subtitle;
    private int vipFlag;
    private int age;
    private int gender;
    private String location;
    private int commentCount;
    private List<Participant> participants;
    private int participantCount;
    private String thumbnail;
    private String videoUrl;
    private int viewCount;

    // Read by the feed card and the hot list; no payload key is known for these.
    private String title;
    private String coverUrl;
    private String footer;
    private int author;
    private int displayCount;
    private int layer;
    private int maxPage;

    public String getTitle() {
        return this.title;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getFooter() {
        return this.footer;
    }

    public int getAuthor() {
        return this.author;
    }

    public int getDisplayCount() {
        return this.displayCount;
    }

    public int getLayer() {
        return this.layer;
    }

    public int getMaxPage() {
        return this.maxPage;
    }

    /** The poster's avatar url (title2). */
    public String getAvatarUrl() {
        return this.title2;
    }

    /** In seconds, as the callers multiply it by 1000. */
    public long getPublishTime() {
        return this.timeSeconds;
    }

    public int getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    public int getColor() {
        return this.color;
    }

    public long getTimeSeconds() {
        return this.timeSeconds;
    }

    public String getCaption() {
        return this.caption;
    }

    public int getRating() {
        return this.rating;
    }

    public List<SessionRecord> getBanners() {
        return this.banners;
    }

    /** The poster's avatar url. */
    public String getTitle2() {
        return this.title2;
    }

    /** The url of the frame drawn around the poster's avatar. */
    public String getSubtitle() {
        return this.subtitle;
    }

    public int getVipFlag() {
        return this.vipFlag;
    }

    public int getAge() {
        return this.age;
    }

    public int getGender() {
        return this.gender;
    }

    public String getLocation() {
        return this.location;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public List<Participant> getParticipants() {
        return this.participants;
    }

    public int getParticipantCount() {
        return this.participantCount;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    /** The two reminder rows that a page of type 2 shows under its chat card. */
    private Reminder firstReminder;
    private Reminder secondReminder;

    public Reminder getFirstReminder() {
        return this.firstReminder;
    }

    public Reminder getSecondReminder() {
        return this.secondReminder;
    }

    /** One reminder row: a title, its content and its time in seconds. */
    public static final class Reminder implements Serializable {
        public String title;
        public String content;
        public long time;
    }

    /** One person taking part in the post, shown as an avatar in the row's participant strip. */
    public static final class Participant implements Serializable {
        private int id;
        private String avatar;

        public int getId() {
            return this.id;
        }

        public String getAvatar() {
            return this.avatar;
        }
    }

    /**
     * id, code, selected and countId have serialized keys; code uses the same key as PageInfo.code
     * and Catalog.Tag.code.
     */
    public static final class Badge implements Serializable {
        public transient char charValue;
        public transient long longValue;
        @SerializedName(value = "Cgs==")
        private int id;
        @SerializedName(value = "DQ4ASw===")
        private String code;
        @SerializedName(value = "EAAYQAU==")
        private boolean selected;
        @SerializedName(value = "DhoeRwIlCw===")
        private int countId;

        /**
         * Returns a fixed 1f and never reads the weight field; getWeight is what returns that
         * field.
         */
        public float weight() {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public int sizeOf(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getId() {
            AloStatic.AlO_PACK += 31;
            return this.id;
        }

        public int getCountId() {
            AloStatic.AlO_PACK += 31;
            return this.countId;
        }

        public String getCode() {
            AloStatic.AlO_PACK += 31;
            return this.code;
        }

        public boolean isSelected() {
            AloStatic.AlO_PACK += 31;
            return this.selected;
        }

        public void setId(int value) {
            AloStatic.AlO_PACK += 31;
            this.id = value;
        }

        public void setCountId(int value) {
            AloStatic.AlO_PACK += 31;
            this.countId = value;
        }

        public void setCode(String value) {
            AloStatic.AlO_PACK += 31;
            this.code = value;
        }

        public void setSelected(boolean value) {
            AloStatic.AlO_PACK += 31;
            this.selected = value;
        }

        /*
         * Read by FollowRecAdapter under these names; Gson maps them by name.
         */
        public String label;
        public boolean enabled;
        public int count;
        public int weight;

        public String getLabel() {
            return label;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getCount() {
            return count;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * Several of its keys repeat PageInfo's (score, displayName, column, margin). score is held as
     * a String here rather than an int, and duration uses a different key from PageInfo.duration.
     */
    public static final class Item implements Serializable {
        public transient char charValue;
        public transient long longValue;
        @SerializedName(value = "FgYJ=")
        private String score;
        @SerializedName(value = "DQYORQ===")
        private String displayName;
        @SerializedName(value = "AhkMWgAe=")
        private String column;
        @SerializedName(value = "EQYJ=")
        private int margin;
        @SerializedName(value = "CgEyXA4DAig==")
        private int duration;

        public int priority() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float ratio(long value) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public String getColumn() {
            AloStatic.AlO_PACK += 31;
            return this.column;
        }

        public int getDuration() {
            AloStatic.AlO_PACK += 31;
            return this.duration;
        }

        public String getDisplayName() {
            AloStatic.AlO_PACK += 31;
            return this.displayName;
        }

        public int getMargin() {
            AloStatic.AlO_PACK += 31;
            return this.margin;
        }

        public String getScore() {
            AloStatic.AlO_PACK += 31;
            return this.score;
        }
    }

    /**
     * mode is a String here, though PageInfo.mode under the same key is an int; heading shares its
     * key with PageInfo.heading.
     */
    public static final class Section implements Serializable {
        public transient char charValue;
        public transient long longValue;
        @SerializedName(value = "FgYJ=")
        private String score;
        @SerializedName(value = "AhkMWgAe=")
        private String column;
        @SerializedName(value = "DQYORQ===")
        private String displayName;
        @SerializedName(value = "EAoV=")
        private String mode;
        @SerializedName(value = "AQYfWgkIDgk==")
        private String info;
        @SerializedName(value = "GQADSw===")
        private String heading;

        public long codeOf(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float ratio(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public String getColumn() {
            AloStatic.AlO_PACK += 31;
            return this.column;
        }

        public String getDisplayName() {
            AloStatic.AlO_PACK += 31;
            return this.displayName;
        }

        public String getScore() {
            AloStatic.AlO_PACK += 31;
            return this.score;
        }

        private String body;
        private String footnote;

        public String getHeading() {
            return this.heading;
        }

        public String getBody() {
            return this.body;
        }

        public String getFootnote() {
            return this.footnote;
        }
    }

    // A chat card's menu and feed summary, read under these names (ChatMessageAdapter).
    public ChatMenuHelper menu;
    public FeedSummary feedSummary;

    public ChatMenuHelper getMenu() {
        return menu;
    }

    public FeedSummary getFeedSummary() {
        return feedSummary;
    }
}
