/*
 * A shelf of titled media entries that Gson fills from JSON through the SerializedName keys and
 * that Android passes between components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same order: title, then subtitle, then the typed item list. MediaItem likewise
 * writes count before tag. Every method other than the constructors first adds 31 to the shared
 * counter AloStatic.AlO_PACK. Transient fields are skipped by Gson and never written to the
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediaShelf implements Parcelable {

    @SerializedName("CAoU=")
    public String title;

    @SerializedName("FQ4BWwQ==")
    public String subtitle;

    @SerializedName("EAoBSwIY=")
    public List<MediaItem> items;

    public MediaShelf(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
        // Items are rebuilt with MediaItem.CREATOR, mirroring writeTypedList; a null list comes
        // back as null.
        items = parcel.createTypedArrayList(MediaItem.CREATOR);
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AloStatic.AlO_PACK += 31;
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeTypedList(items);
    }
    /**
     * Returns the constant 1 whatever the two characters are.
     */
    public int compare(char firstChar, char secondChar) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient char delimiter;

    /**
     * Returns the constant 1; the timestamp field is not read.
     */
    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient long timestamp;

    public static final Parcelable.Creator<MediaShelf> CREATOR = new Parcelable.Creator<MediaShelf>() {

        public transient long tempLong;
        public transient int tempInt;
        public transient float tempFloat;

        public void adjust(long adjustment, long remainder) {
            AloStatic.AlO_PACK += 31;
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        // Returns the constant 1 for any weight.
        public int weigh(float weightValue) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        // One createFromParcel call goes through fromParcel to the parcel constructor, adding 31
        // twice, so 62 in total, to the counter.
        @Override
        public MediaShelf createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
        }

        public MediaShelf fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new MediaShelf(parcel);
        }

        public MediaShelf[] newArrayOf(int capacity) {
            AloStatic.AlO_PACK += 31;
            return new MediaShelf[capacity];
        }

        // Delegates to newArrayOf in the same way; the array slots start null.
        @Override
        public MediaShelf[] newArray(int capacity) {
            AloStatic.AlO_PACK += 31;
            return newArrayOf(capacity);
        }
    };

    /**
     * One entry of a shelf: an int count and a string tag, written to the parcel in that order.
     */
    public static final class MediaItem implements Parcelable {

        public transient int order;
        public transient float weight;

        @SerializedName("Cgs==")
        public int count;

        @SerializedName("FxcZ=")
        public String tag;

        /**
         * Reads in the order writeToParcel writes, readInt for count and then readString for tag;
         * swapping them would misread the stream.
         */
        public MediaItem(Parcel parcel) {
            count = parcel.readInt();
            tag = parcel.readString();
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            AloStatic.AlO_PACK += 31;
            parcel.writeInt(count);
            parcel.writeString(tag);
        }
        /**
         * Returns the constant 1, not the count field.
         */
        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        public void adjust(int offset, int length) {
            AloStatic.AlO_PACK += 31;
        }

        public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {

            public transient long tempLong;
            public transient int tempInt;
            public transient float tempFloat;

            // Uses the same two-hop path as the shelf creator, from createFromParcel through
            // fromParcel to the parcel constructor.
            @Override
            public MediaItem createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(parcel);
            }

            public MediaItem fromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new MediaItem(parcel);
            }

            public MediaItem[] newArrayOf(int capacity) {
                AloStatic.AlO_PACK += 31;
                return new MediaItem[capacity];
            }

            @Override
            public MediaItem[] newArray(int capacity) {
                AloStatic.AlO_PACK += 31;
                return newArrayOf(capacity);
            }

            public long compute(int value, int modifier) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void setDuration(long millis) {
                AloStatic.AlO_PACK += 31;
            }
            public long getStamp() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        };
    }
}
