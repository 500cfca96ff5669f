/*
 * Search result that Gson fills from JSON and that Android can pass through a Parcel. It holds
 * three int fields and a list of SearchItem, and each item holds ints and strings. At both levels,
 * writeToParcel and the Parcel constructor must write and read the fields in the same order,
 * because a Parcel stores values by position rather than by name; the nested list goes through
 * SearchItem.CREATOR. Transient fields are skipped by Gson and never parcelled, and several helper
 * methods return fixed values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchResult implements Parcelable {

    @SerializedName("BBoMXAUFDh4iHAA==")
    public int primaryIndex;

    @SerializedName("AgEKSw05BhQ==")
    public int secondaryIndex;

    @SerializedName("AgEKSw06DhwUFw===")
    public int totalCount;

    @SerializedName("DwYeWg===")
    public List<SearchItem> items;
    public transient long timestamp;
    public transient float ratio;
    public transient int flags;

    /**
     * The static CREATOR Android requires; createFromParcel and newArray each forward to a helper
     * that does the work.
     */
    public static final android.os.Parcelable.Creator<SearchResult> CREATOR = new android.os.Parcelable.Creator<SearchResult>() {
        public transient float pendingRatio;
        public transient int pendingIndex;

        @Override
        public SearchResult createFromParcel(android.os.Parcel source) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(source);
        }

        public SearchResult fromParcel(android.os.Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new SearchResult(parcel);
        }

        @Override
        public SearchResult[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return newArrayOf(i);
        }

        public void applyScale(float scale, float offset) {
            AloStatic.AlO_PACK += 31;
        }

        public long computeStamp(int index) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public SearchResult[] newArrayOf(int size) {
            AloStatic.AlO_PACK += 31;
            return new SearchResult[size];
        }
    };

    /**
     * Returns 1.0 for any inputs.
     */
    public float computeRatio(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getKind() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int resolveSlot(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Reads in the order writeToParcel writes: primaryIndex, secondaryIndex, totalCount, then the
     * item list.
     */
    public SearchResult(android.os.Parcel parcel) {
        primaryIndex = parcel.readInt();
        secondaryIndex = parcel.readInt();
        totalCount = parcel.readInt();
        // Reads the item count, then rebuilds each item through SearchItem.CREATOR; a list written
        // as null comes back null.
        items = parcel.createTypedArrayList(SearchItem.CREATOR);
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeInt(primaryIndex);
        dest.writeInt(secondaryIndex);
        dest.writeInt(totalCount);
        // writeTypedList calls each item's own writeToParcel, which SearchItem.CREATOR reverses.
        dest.writeTypedList(items);
    }

    public final static class SearchItem implements Parcelable {

        @SerializedName("FgYJ=")
        public int itemId;
        @SerializedName("DQYORQ===")
        public String itemName;
        @SerializedName("EAoV=")
        public int itemWeight;
        @SerializedName("AhkMWgAe=")
        public String itemLabel;
        @SerializedName("BBoMXAU6DhwUFw===")
        public int itemCount;
        @SerializedName("Ah0ITw===")
        public String itemNote;
        @SerializedName("AggI=")
        public int itemOrder;
        /**
         * Transient, so neither Gson nor the Parcel code carries it.
         */
        public transient int cachedLevel;
        public transient float cachedScale;

        /**
         * Used both for the outer typed list and for single items.
         */
        public static final android.os.Parcelable.Creator<SearchItem> CREATOR = new android.os.Parcelable.Creator<SearchItem>() {
            public transient float pendingScale;
            public transient long pendingStamp;
            public transient int pendingCount;

            public int defaultCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public SearchItem fromParcel(android.os.Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new SearchItem(parcel);

            }

            public float computeWeight(long delta) {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public void adjust(int left, int right) {
                AloStatic.AlO_PACK += 31;
            }

            public SearchItem[] newArrayOf(int size) {
                AloStatic.AlO_PACK += 31;
                return new SearchItem[size];
            }

            @Override
            public SearchItem createFromParcel(android.os.Parcel source) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(source);
            }

            @Override
            public SearchItem[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return newArrayOf(i);
            }
        };

        /**
         * No-argument constructor that Gson can use when building items from JSON.
         */
        public SearchItem() {}

        public void setLevel(int value) {
            AloStatic.AlO_PACK += 31;
        }

        public long computeDuration(float scale, float offset) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // The order must match the Parcel constructor: int, string, int, string, int, string,
            // int; swapping two fields would misread every later value.
            dest.writeInt(itemId);
            // writeString accepts null, and the matching readString returns null.
            dest.writeString(itemName);
            dest.writeInt(itemWeight);
            dest.writeString(itemLabel);
            dest.writeInt(itemCount);
            dest.writeString(itemNote);
            dest.writeInt(itemOrder);

        }

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        public SearchItem(Parcel parcel) {
            itemId = parcel.readInt();
            itemName = parcel.readString();
            itemWeight = parcel.readInt();
            itemLabel = parcel.readString();
            itemCount = parcel.readInt();
            itemNote = parcel.readString();
            itemOrder = parcel.readInt();

        }
    }
}
