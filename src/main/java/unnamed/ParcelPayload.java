/*
 * Carries three strings across an Android Parcel, and through Gson SerializedName tags across
 * JSON. The Parcel constructor reads primary, secondary and tertiary in that order, and
 * writeToParcel writes them in the same order, so the two must always change together. Most
 * methods, including those of the CREATOR, add 31 to the shared static AloStatic.AlO_PACK counter,
 * and the extra helpers return fixed values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelPayload implements Parcelable {

    /**
     * createFromParcel goes through fromParcel to the Parcel constructor; newArray goes through
     * arrayOf to an array of the requested size whose slots start as null.
     */
    public static final Creator<ParcelPayload> CREATOR = new Creator<ParcelPayload>() {
        public transient char marker;
        public transient long stamp;

        public void mark(char c) {
            AloStatic.AlO_PACK += 31;
        }

        public int compare(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public ParcelPayload fromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new ParcelPayload(source);
        }

        @Override
        public ParcelPayload createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(source);
        }

        public ParcelPayload[] arrayOf(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelPayload[size];
        }

        @Override
        public ParcelPayload[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return arrayOf(size);
        }
    };
    /**
     * Marked transient, so Gson skips these by default, and writeToParcel does not write them
     * either.
     */
    public transient long version;
    public transient int count;
    public transient float weight;
    @SerializedName("FwAdRwI==")
    public String primary;
    @SerializedName("ARoBQgQYBh4==")
    public String secondary;
    @SerializedName("ERoBSw===")
    public String tertiary;


    /**
     * The read order must match the write order in writeToParcel, or the fields come back swapped;
     * a string written as null reads back as null.
     */
    public ParcelPayload(Parcel in) {
        primary = in.readString();
        secondary = in.readString();
        tertiary = in.readString();
    }

    public float weightOf(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int compare(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeString(primary);
        dest.writeString(secondary);
        dest.writeString(tertiary);
    }
}
