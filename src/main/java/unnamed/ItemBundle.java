/*
 * Holds a count, a list of GiftInfo entries, an enabled flag and a list of integer ids;
 * SerializedName sets the Gson key for each of these fields. The class can be passed through an
 * Android Parcel. CREATOR sends createFromParcel through fromParcel to the Parcel constructor, and
 * newArray through newBundleArray. The constructor and writeToParcel must handle count, entries
 * and enabled in the same order, because a Parcel is read back in sequence. ids is neither written
 * nor read, so a bundle rebuilt from a parcel has ids set to null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ItemBundle implements Parcelable {
    /**
     * Android finds the factory for a Parcelable through a public static field that must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<ItemBundle> CREATOR = new Parcelable.Creator<ItemBundle>() {
        public transient char marker;
        public transient long createdAt;

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public void touch(long time) {
            AloStatic.AlO_PACK += 31;
        }

        public ItemBundle fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new ItemBundle(parcel);
        }

        @Override
        public ItemBundle createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
        }

        public ItemBundle[] newBundleArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ItemBundle[size];
        }

        @Override
        public ItemBundle[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newBundleArray(size);
        }
    };
    public transient long createdAt;
    public transient int version;
    public transient float weight;
    @SerializedName("DwobSw0f=")
    public List<Integer> ids;
    @SerializedName("BAYLWhI==")
    public List<GiftInfo> entries;
    @SerializedName("AAAYQBU==")
    public int count;
    @SerializedName("AA4DfQkNHRU==")
    public boolean enabled;

    /**
     * Reads in exactly the order writeToParcel writes: an int, a typed list, then a byte. Changing
     * the order on one side alone would misread every later value.
     */
    public ItemBundle(Parcel parcel) {
        this.count = parcel.readInt();
        this.entries = parcel.createTypedArrayList(GiftInfo.CREATOR);
        // The flag travels as a byte; any non-zero value reads back as true.
        this.enabled = parcel.readByte() != 0;
    }

    public int getVersionCode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio(int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float interpolate(float start, float end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AloStatic.AlO_PACK += 31;
        parcel.writeInt(this.count);
        parcel.writeTypedList(this.entries);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
}
