/*
 * Record with five fields, carried through Gson under its SerializedName names and through an
 * Android Parcel. writeToParcel and the Parcel constructor both use the order kind, count, flags,
 * version, label, so any change must be made in both places. Transient fields are skipped by Gson
 * and are never parceled. The other helpers, including those on CREATOR, add 31 to
 * AloStatic.AlO_PACK and return constants.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class RecordPayload implements Parcelable {
    public transient long offset;
    public transient float ratio;
    public transient char marker;
    @SerializedName("EAwCXAQ==")
    public int version;
    @SerializedName("BAYJ=")
    public int count;
    @SerializedName("DRoA=")
    public int flags;
    @SerializedName("FgYJ=")
    public int kind;
    @SerializedName("CgIMSQQ==")
    public String label;

    /**
     * Creator required by Parcelable. createFromParcel delegates to readRecord, and newArray
     * delegates to createArray, which returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<RecordPayload> CREATOR = new Parcelable.Creator<RecordPayload>() {

        public transient long offset;
        public transient char marker;

        public long currentOffset() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public RecordPayload readRecord(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new RecordPayload(parcel);
        }

        @Override
        public RecordPayload createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return readRecord(parcel);
        }

        public RecordPayload[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new RecordPayload[size];
        }

        @Override
        public RecordPayload[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }

        // Ignores both characters and always returns 1.0.
        public float compareMarkers(char marker, char other) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    };

    /**
     * Leaves every field at its Java default: ints 0 and label null.
     */
    public RecordPayload() {
    }

    public int defaultKind() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float weightFor(char marker) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void updateWindow(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Constructor that is called when de-serializing a Parcel.
     */
    public RecordPayload(Parcel in) {
        // The read order must match writeToParcel exactly. The first four values are all ints, so
        // a different order would silently swap values without an error.
        kind = in.readInt();
        count = in.readInt();
        flags = in.readInt();
        version = in.readInt();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeInt(kind);
        dest.writeInt(count);
        dest.writeInt(this.flags);
        dest.writeInt(version);
        // writeString accepts null, and readString then gives null back.
        dest.writeString(label);
    }
}
