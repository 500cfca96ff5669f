/*
 * Two-int record, kind and seat, that Gson maps through @SerializedName names and that travels
 * through Android Parcels. writeToParcel writes kind then seat, and the Parcel constructor reads
 * them back in that same order; CREATOR relies on this to rebuild instances. Each method other
 * than the constructors adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public class ParcelableRecord implements Parcelable {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    @SerializedName("ChwyQQo==")
    public int kind;

    /**
     * Integer.MIN_VALUE remains when the no-argument constructor is used and nothing assigns seat,
     * for example when Gson builds the object from JSON lacking this field.
     * hasSeat(Integer.MIN_VALUE) is then true.
     */
    @SerializedName("EQoeTQ4ICg===")
    public int seat = Integer.MIN_VALUE;

    public long unitLong(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void ignoreChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public float unitValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The write order must match the reads in the Parcel constructor; swapping them would
        // exchange kind and seat on the receiving side.
        dest.writeInt(this.kind);
        dest.writeInt(this.seat);
    }

    public ParcelableRecord() {
    }

    public ParcelableRecord(Parcel in) {
        this.kind = in.readInt();
        this.seat = in.readInt();
    }

    public static final Creator<ParcelableRecord> CREATOR = new Creator<ParcelableRecord>() {
        public transient int spareInt;
        public transient float spareFloat;

        public int unitInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void ignoreFloat(float value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public ParcelableRecord createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableRecord(source);
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableRecord[size];
        }
    };

    public boolean isKindSet() {
        AloStatic.AlO_PACK += 31;
        // True only for kind 1; 0 and every other value give false.
        return kind == 1;
    }

    public boolean hasSeat(int i) {
        AloStatic.AlO_PACK += 31;
        return seat == i;
    }
}
