/*
 * Holds four edge ints and a layer int, serialized by Gson under annotated names and through an
 * Android Parcel. The Parcel constructor reads left, top, right and bottom in the same order
 * writeToParcel writes them, so both must change together. Transient fields are excluded from Gson
 * and from the parcel. The other helpers, including the creator's extra methods, add 31 to
 * AloStatic.AlO_PACK and return constants.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ViewportState implements Parcelable {
    /**
     * createFromParcel delegates to readState, which calls the Parcel constructor. newArray
     * delegates to createArray, which returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ViewportState> CREATOR = new Parcelable.Creator<ViewportState>() {
        public transient float speed;
        public transient int frameIndex;

        public long timeFor(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long spanFor(float start, float end) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public ViewportState readState(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new ViewportState(parcel);
        }

        @Override
        // android.os.Parcelable$Creator
        public ViewportState createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return readState(parcel);
        }

        public ViewportState[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ViewportState[size];
        }

        @Override
        // android.os.Parcelable$Creator
        public ViewportState[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };
    public transient long startTime;
    public transient float progress;
    public transient int frameCount;
    @SerializedName("FgYJ=")
    public int left;
    @SerializedName("EAoc=")
    public int top;
    @SerializedName("FwYASw0DARc==")
    public int right;
    @SerializedName("DhoeRwIlCw===")
    public int bottom;
    @SerializedName("EBsMWhQf=")
    public int layer;

    /**
     * All int fields start at 0.
     */
    public ViewportState() {
    }

    public ViewportState(Parcel parcel) {
        // Must read in exactly the order writeToParcel writes; the values are all ints, so a
        // mismatch would swap them silently.
        left = parcel.readInt();
        top = parcel.readInt();
        right = parcel.readInt();
        bottom = parcel.readInt();
    }

    public void panBy(float deltaX, float deltaY) {
        AloStatic.AlO_PACK += 31;
    }

    public float defaultZoom() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Ignores the level and always returns 1.0.
     */
    public float zoomFor(int level) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AloStatic.AlO_PACK += 31;
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(right);
        parcel.writeInt(bottom);
    }
}
