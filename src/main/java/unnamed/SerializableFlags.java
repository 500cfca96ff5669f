/*
 * Carries two boolean flags that travel both as Gson fields, under their SerializedName keys, and
 * through a Parcel as one byte each. Every method of the class and its CREATOR adds 31 to the
 * shared static counter AloStatic.AlO_PACK before doing its work. The helper methods that return
 * fixed values compute nothing from their arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class SerializableFlags extends BaseModel implements Parcelable {
    /**
     * createFromParcel and newArray reach the Parcel constructor and a sized array through
     * fromParcel and createArray. As a result, each such call adds 62 to the counter.
     */
    public static final Parcelable.Creator<SerializableFlags> CREATOR = new Parcelable.Creator() {
        public transient long lastTime;
        public transient int count;
        public transient float scale;

        public float getScale(long j) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public float getSpan(int i, int i2) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public Object createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(source);
        }

        public SerializableFlags fromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new SerializableFlags(source);
        }

        public SerializableFlags[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new SerializableFlags[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };
    /**
     * transient keeps these fields out of Gson output and input.
     */
    public transient char extend;
    public transient long statusMsg;
    @SerializedName("ChwoTwIEKR8CBwc==")
    public boolean isEnabled;
    @SerializedName("ChwrQQIZHA===")
    public boolean isHidden;
    /** The profile that the flags are for, and its level; set by the client, not parcelled. */
    public int levelValue;
    public UserProfile2 profile;

    public float computeRatio(long j, long j2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long getTagCode(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public SerializableFlags() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        // Order matters: the Parcel constructor reads isEnabled and then isHidden, so both sides
        // must change together. levelValue and profile are not written, so they come back as 0 and
        // null.
        parcel.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
    }

    public SerializableFlags(Parcel parcel) {
        this.isEnabled = parcel.readByte() != 0;
        this.isHidden = parcel.readByte() != 0;
    }
}
