/*
 * Data holder read from JSON through Gson field names and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the six fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ConfigPayload implements Parcelable {
    public transient float paddingFloat;
    public transient char paddingChar;
    public transient long paddingLong;

    @SerializedName("FgYJ=")
    public long createdAt;

    @SerializedName("DQYORQ===")
    public String title;

    @SerializedName("AhkMWgAe=")
    public String subtitle;

    @SerializedName("ChwvTw8CChQ==")
    public int width;

    @SerializedName("CgEyXA4DAg===")
    public int height;

    /**
     * May be null: Parcel writes a null array as a marker, and createIntArray reads it back as
     * null.
     */
    @SerializedName("DAEBRw8J=")
    public int[] values;

    public long computeScore(float ratio) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int compareChars(char c1, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The write order (long, string, string, int, int, int array) must match the constructor's
        // reads, since Parcel stores no field names; reordering one side shifts every later field.
        dest.writeLong(createdAt);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeIntArray(values);
    }

    /**
     * Both creator callbacks route through helper methods: createFromParcel reaches the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ConfigPayload> CREATOR = new Creator<ConfigPayload>() {
        public transient char paddingChar;
        public transient long paddingLong;

        public long scaleSize(long stamp) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getKind() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public ConfigPayload readFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ConfigPayload(in);
        }

        @Override
        public ConfigPayload createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return readFromParcel(in);
        }

        public ConfigPayload[] newArrayOf(int size) {
            AloStatic.AlO_PACK += 31;
            return new ConfigPayload[size];
        }

        @Override
        public ConfigPayload[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newArrayOf(size);
        }
    };

    /**
     * Reads the fields in the exact order writeToParcel wrote them.
     */
    public ConfigPayload(Parcel in) {
        createdAt = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        width = in.readInt();
        height = in.readInt();
        values = in.createIntArray();
    }

    /**
     * No-argument constructor for building an empty instance, for example by Gson before it fills
     * the fields.
     */
    public ConfigPayload() {
    }
}
