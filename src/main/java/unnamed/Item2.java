/*
 * A data item that Gson fills from JSON using the annotated keys, and that can be passed through
 * an Android Parcel. writeToParcel writes title, count, version and enabled, and the Parcel
 * constructor reads them back in the same order. Because extra is not written, it comes back null
 * after unparcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class Item2 implements Parcelable {

    /**
     * Gson maps JSON keys from these annotations, not from the field names.
     */
    @SerializedName("BwoeTQ===")
    public String title;
    @SerializedName("FxYdSw===")
    public int count;
    @SerializedName("EQACQzUVHxU==")
    public int version;
    @SerializedName("Chw+Rg4bLAIEEwAc=")
    public boolean enabled;
    /**
     * Not written to the Parcel, so an Item2 rebuilt from a Parcel has extra set to null.
     */
    @SerializedName("CD0CQQw==")
    public ServerConfig3 extra;

    /**
     * Leaves every field at its default value.
     */
    public Item2() {
    }

    /**
     * Parcel factory; createFromParcel and newArray hand off to create and createArray.
     */
    public static final Creator<Item2> CREATOR = new Creator<Item2>() {
        public transient char mark;
        public transient long stamp;

        public long measure(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float ratioOf(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public Item2 create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new Item2(in);
        }

        @Override
        public Item2 createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public Item2[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new Item2[size];
        }

        @Override
        public Item2[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    public int getPriority() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setScale(float ratio) {
        AloStatic.AlO_PACK += 31;
    }

    public long computeRatio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Being transient, these are skipped by Gson by default, and they are not parceled either.
     */
    public transient long timeStamp;
    public transient int itemCount;
    public transient float ratio;

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 means no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The order must match the Parcel constructor: title, count, version, then enabled as one
        // byte, 1 or 0.
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeInt(version);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public Item2(Parcel in) {
        title = in.readString();
        count = in.readInt();
        version = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        enabled = in.readByte() != 0;
    }

}
