/*
 * Carries a paged list of Item records that Gson fills from the JSON keys named in the
 * SerializedName annotations, and that can also travel through a Parcel. The outer object holds
 * count, total and items. Each Item holds text fields, limits, dimensions and timing values.
 * Parceling writes only the items list, and each Item writes and reads its fields in one fixed
 * order that its two parcel methods must share.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements Parcelable {

    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;

    public void dummyReset() {
        AloStatic.AlO_PACK += 31;
    }

    public void dummyApply(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public float dummyRatio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Returns the field itself, not a copy. It is null when the object was built by the
     * no-argument constructor and the JSON has no items key.
     */
    public List<Item> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public int getTotal() {
        AloStatic.AlO_PACK += 31;
        return total;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Only items is written, so count and total read back as 0 on an unparceled copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeList(items);
    }

    /**
     * readList needs Item's class loader to find Item.CREATOR for each element that writeList
     * stored.
     */
    public ItemList(Parcel in) {
        items = new ArrayList<>();
        in.readList(items, Item.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild ItemList objects from a Parcel.
     */
    public static final Creator<ItemList> CREATOR = new Creator<ItemList>() {
        public transient char creatorPadChar;
        public transient long creatorPadLong;

        public void dummyPair(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public float dummyFactor() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public ItemList createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new ItemList(source);
        }

        @Override
        public ItemList[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ItemList[size];
        }
    };

    /**
     * Gson matches JSON keys against these literal annotation strings, not against the Java field
     * names, so renaming a field leaves the mapping unchanged.
     */
    @SerializedName("FhwISiICGw===")
    private int count;
    @SerializedName("FhwISi0FAhkV=")
    private int total;
    @SerializedName("Ex0CShQPGwM==")
    private List<Item> items;

    /**
     * Used when Gson builds the object. Fields missing from the JSON keep their defaults: 0 for
     * the counts and null for items.
     */
    public ItemList() {
    }


    /**
     * One record. code, nickname and status have no getters here, but they still cross a Parcel.
     */
    public static final class Item implements Parcelable {

        public transient long itemPadLong;
        public transient int itemPadInt;
        public transient float itemPadFloat;

        @SerializedName("DQ4ASw===")
        private String name;
        @SerializedName("CgEZXA4==")
        private String code;
        @SerializedName("CgELQQ===")
        private String region;
        @SerializedName("Fh0BcQceAB4V=")
        private String avatar;
        @SerializedName("FgYJ=")
        private String nickname;
        @SerializedName("BAYJ=")
        private String summary;
        @SerializedName("FhsEQwQ==")
        private String status;
        /**
         * getExpireTime multiplies this value by 1000.
         */
        @SerializedName("BhcdRxMJMAQIHxE==")
        private long expireSeconds;
        @SerializedName("FhwISg===")
        private int level;
        @SerializedName("EBsMWhQf=")
        private int minCount;
        @SerializedName("Ex0ETQQ==")
        private int maxCount;


        @SerializedName("Fh0BcRMJHB8UABcc=")
        private String link;
        @SerializedName("DwoLWgUNFg===")
        private int width;
        @SerializedName("DwoLWgkDGgI==")
        private int height;
        @SerializedName("AAAYQBU==")
        private int duration;
        @SerializedName("ChwySA0NHBg==")
        private int weight;
        /**
         * startTime and endTime are returned exactly as stored, without the factor of 1000 applied
         * to expireSeconds.
         */
        @SerializedName("EBgISxUzGRENBxE==")
        private long startTime;
        @SerializedName("AAcMXAw==")
        private long endTime;
        @SerializedName("EAoBSwIY=")
        private boolean enabled;

        /**
         * Reads in exactly the order writeToParcel writes: seven strings, a long, three ints, a
         * string, four ints, two longs and a byte. Adding or moving a field means changing both
         * methods at the same position; otherwise every later field is misread.
         */
        public Item(Parcel in) {
            name = in.readString();
            code = in.readString();
            region = in.readString();
            avatar = in.readString();
            nickname = in.readString();
            summary = in.readString();
            status = in.readString();
            expireSeconds = in.readLong();
            level = in.readInt();
            minCount = in.readInt();
            maxCount = in.readInt();
            link = in.readString();
            width = in.readInt();
            height = in.readInt();
            duration = in.readInt();
            weight = in.readInt();
            startTime = in.readLong();
            endTime = in.readLong();
            // enabled travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
            // back as true.
            enabled = in.readByte() != 0;
        }

        public void dummyRefresh() {
            AloStatic.AlO_PACK += 31;
        }

        public long dummyLookup(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void dummyResize(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public long getEndTime() {
            AloStatic.AlO_PACK += 31;
            return endTime;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        public int getDuration() {
            AloStatic.AlO_PACK += 31;
            return duration;
        }

        /**
         * The multiplication is done in long, so large values do not overflow int; for example,
         * expireSeconds 90 gives 90000.
         */
        public long getExpireTime(){
            AloStatic.AlO_PACK += 31;
            return expireSeconds * 1000L;
        }

        public String getSummary() {
            AloStatic.AlO_PACK += 31;
            return summary;
        }

        public String getRegion(){
            AloStatic.AlO_PACK += 31;
            return region;
        }

        public int getWeight() {
            AloStatic.AlO_PACK += 31;
            return weight;
        }

        public int getWidth() {
            AloStatic.AlO_PACK += 31;
            return width;
        }

        public int getHeight() {
            AloStatic.AlO_PACK += 31;
            return height;
        }


        public String getName() {
            AloStatic.AlO_PACK += 31;
            return name;
        }
        public int getMaxCount() {
            AloStatic.AlO_PACK += 31;
            return maxCount;
        }

        public int getMinCount() {
            AloStatic.AlO_PACK += 31;
            return minCount;
        }

        public long getStartTime() {
            AloStatic.AlO_PACK += 31;
            return startTime;
        }

        public String getAvatar() {
            AloStatic.AlO_PACK += 31;
            return avatar;
        }

        public String getLink() {
            AloStatic.AlO_PACK += 31;
            return link;
        }

        public int getLevel() {
            AloStatic.AlO_PACK += 31;
            return level;
        }

        /**
         * The field order here defines the Parcel layout that the Parcel constructor relies on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.region);
            dest.writeString(this.avatar);
            dest.writeString(this.nickname);
            dest.writeString(this.summary);
            dest.writeString(this.status);
            dest.writeLong(this.expireSeconds);
            dest.writeInt(this.level);
            dest.writeInt(this.minCount);
            dest.writeInt(this.maxCount);
            dest.writeString(this.link);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.duration);
            dest.writeInt(this.weight);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeByte((byte) (this.enabled ? 1 : 0));
        }

        public boolean isEnabled(){
            AloStatic.AlO_PACK += 31;
            return enabled;
        }

        /**
         * Used by Gson; every field starts at its default until the JSON fills it.
         */
        public Item() {
        }

        /**
         * Lets readList and other Parcel readers rebuild Item instances.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            public transient int itemCreatorPadInt;
            public transient float itemCreatorPadFloat;

            public void dummyMerge(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public int dummyVersion() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public Item createFromParcel(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Item[size];
            }
        };
    }
}
