/*
 * Holds an item read from JSON under the keys in its SerializedName annotations and passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the six
 * serialized fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelItem2 implements Parcelable {

    @SerializedName("Ah0ZRxIY=")
    public String name;

    @SerializedName("Cgs==")
    public int itemId;

    @SerializedName("FwAZTw0==")
    public int sortOrder;

    @SerializedName("Ew4ZRj4AFgIIEQ===")
    public String imageUrl;

    @SerializedName("Ew4ZRj4BH0M==")
    public String thumbUrl;

    @SerializedName("DQ4ASw===")
    public String url;

    /**
     * Being transient, Gson skips these by default and writeToParcel never writes them, so they
     * return to their defaults after either round trip.
     */
    public transient float scale;
    public transient long timestamp;
    public transient char marker;

    /**
     * Gson uses this no-argument constructor when it builds instances from JSON.
     */
    public ParcelItem2() {
    }

    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    public int compareChars(char v1, char v2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemId, name, url, imageUrl, thumbUrl and then sortOrder; the Parcel constructor
        // reads in exactly this order, so any change here needs the same change there.
        AloStatic.AlO_PACK += 31;
        dest.writeInt(this.itemId);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.sortOrder);
    }

    /**
     * Reads fields back in write order; any mismatch would shift values into the wrong fields.
     */
    public ParcelItem2(Parcel in) {
        this.itemId = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.thumbUrl = in.readString();
        this.sortOrder = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels the class, both for
     * single items and for arrays via newArray.
     */
    public static final Parcelable.Creator<ParcelItem2> CREATOR = new Parcelable.Creator<ParcelItem2>() {
        public transient char marker;
        public transient long timestamp;

        public float getDefaultScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void setUnusedLong(long v) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public ParcelItem2 createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new ParcelItem2(source);
        }

        @Override
        public ParcelItem2[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelItem2[size];
        }
    };
}
