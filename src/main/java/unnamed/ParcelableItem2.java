/*
 * Holds a title and a level that Gson can map from JSON and that Android can pass through a
 * Parcel. The transient fields are left out of Gson, and every field except title and level is
 * left out of the Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelableItem2 implements Parcelable {
    /**
     * transient keeps this field out of Gson serialization, as it does for count and weight.
     */
    public transient long timestamp;
    @SerializedName("AAAJSw===")
    public int level = 0;
    public transient int count;
    public transient float weight;
    @SerializedName("Bh0fQRM==")
    public String title;
    /** The server's error code; empty when the request went through. */
    public String errorCode;

    public static final Creator<ParcelableItem2> CREATOR = new Creator<ParcelableItem2>() {
        public transient char marker;
        public transient long stamp;

        public void applyMarker(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public void applyRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }

        // Builds the item through the Parcel constructor; createFromParcel delegates here.
        public ParcelableItem2 create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItem2(in);
        }

        @Override
        public ParcelableItem2 createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public ParcelableItem2[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItem2[size];
        }

        @Override
        public ParcelableItem2[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    public ParcelableItem2() {}

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setPriority(int priority) {
        AloStatic.AlO_PACK += 31;
    }

    public long computeScore(float delta, float threshold) {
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
        // Write order is title then level; the Parcel constructor reads in that same order, so the
        // two must change together or fields read back shifted.
        dest.writeString(title);
        dest.writeInt(level);
    }

    /**
     * Fields that writeToParcel does not write, such as errorCode, come back at their Java
     * defaults.
     */
    public ParcelableItem2(Parcel in) {
        title = in.readString();
        level = in.readInt();
    }
}
