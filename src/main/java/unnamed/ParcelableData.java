/*
 * Parcelable value with three ints, two strings and a long, also mapped for Gson through
 * serialized names. The Parcel constructor and writeToParcel must read and write the fields in one
 * shared order, and CREATOR routes the framework back into that constructor. The transient fields
 * are excluded from Gson by default and are not written to the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelableData implements Parcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR;

    public transient float cachedFloat;
    public transient char cachedChar;
    public transient long cachedLong;

    @SerializedName("Cgs==")
    public int count;

    @SerializedName("DwAKRw84FgAE=")
    public int limit;

    @SerializedName("AAAYQBUeFjMOFhE==")
    public int offset;

    @SerializedName("DRoATAQe=")
    public String label;

    @SerializedName("DwAKRw84Bh0EAQAYQxE==")
    public long timestamp;

    @SerializedName("Ew4eXRYDHRQ==")
    public String detail;

    public ParcelableData() {}

    /**
     * The read order must match writeToParcel exactly: count, limit, offset, label, timestamp,
     * detail. Swapping two ints would silently exchange their values, and a mismatch between a
     * string and a long shifts every later read.
     */
    public ParcelableData(Parcel parcel) {
        count = parcel.readInt();
        limit = parcel.readInt();
        offset = parcel.readInt();
        label = parcel.readString();
        timestamp = parcel.readLong();
        detail = parcel.readString();
    }

    /**
     * These three helpers ignore their arguments and return fixed values.
     */
    public float floatCode() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long charCode(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long pairCode(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;

        // Builds a summary of the fields in parcel order. The three ints come first, then label
        // through a suffix helper, then timestamp, and finally detail with a closing bracket.
        StringBuilder builder = new StringBuilder();

        builder.append(StringDecoder.decode("JDssTQIDGh4VUi8QSlw=="))
                .append(this.count)
                .append(StringDecoder.decode("T08BQQYFASQYAhFE="))
                .append(this.limit)
                .append(StringDecoder.decode("T08OQRQCGwIYMRsdS1w=="))
                .append(this.offset)
                .append(StringDecoder.decode("T08DWwwOCgJc="));
        MapBuilder.appendWithSuffix(builder, this.label, "T08BQQYFASQIHxEKWgAdAF4==");
        return MapBuilder.appendAndFinish(builder.append(this.timestamp).append(StringDecoder.decode("T08dTxIfGB8TFkk==")), this.detail, "]");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // Writes in the same order the Parcel constructor reads, so a change here needs the same
        // change there.
        dest.writeInt(this.count);
        dest.writeInt(this.limit);
        dest.writeInt(this.offset);
        dest.writeString(this.label);
        dest.writeLong(this.timestamp);
        dest.writeString(this.detail);
    }

    static {
        // createFromParcel and newArray each forward through a helper. create calls the Parcel
        // constructor, and createArray allocates an array of the requested size with null entries.
        CREATOR = new Parcelable.Creator<ParcelableData>() {
            public transient char creatorChar;
            public transient long creatorLong;

            public long charPairCode(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long creatorCode() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public ParcelableData create(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new ParcelableData(parcel);
            }

            @Override
            public ParcelableData createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return create(parcel);
            }

            public ParcelableData[] createArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new ParcelableData[size];
            }

            @Override
            public ParcelableData[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return createArray(size);
            }
        };
    }
}
