/*
 * Wraps one public String so it can travel in a Parcel. writeToParcel writes only name, and the
 * Parcel constructor reads it back. CREATOR rebuilds instances through fromParcel and builds
 * arrays through createArray. Every override adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

public final class NamedParcelable implements Parcelable {
    public transient char spareChar;
    public transient long spareLong;
    public String name;

    /**
     * The name may be null; writeString and readString carry a null through the Parcel unchanged.
     */
    public NamedParcelable(String name) {
        this.name = name;
    }

    public void noop(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1 whatever the object's state.
     */
    public long fixedLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // Returns 0 because the only field is a String, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeString(this.name);
    }

    /**
     * Leaves name null until it is assigned.
     */
    public NamedParcelable() {}

    /**
     * Reads a single string, matching the single writeString in writeToParcel. Adding a field
     * means changing both in the same order.
     */
    public NamedParcelable(Parcel in) {
        this.name = in.readString();
    }

    /**
     * Android finds this public static field by name to create instances from a Parcel.
     */
    public static final Creator<NamedParcelable> CREATOR = new Creator<NamedParcelable>() {
        public transient long spareTimestamp;
        public transient int spareInt;
        public transient float spareFloat;

        // This method and the two after it return 1.0F no matter what arguments they get.
        public float unitFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float unitFloatFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float unitFloatOf(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public NamedParcelable createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(source);
        }

        public NamedParcelable fromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new NamedParcelable(source);
        }

        public NamedParcelable[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            // Every slot starts as null.
            return new NamedParcelable[size];
        }

        @Override
        public NamedParcelable[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };
}
