/*
 * Carries a title and an enabled flag, which Gson maps through the keys in its SerializedName
 * annotations. writeToParcel writes the title, then the flag as one byte. The Parcel constructor
 * reads them back in that same order, so both must change together. CREATOR, a Creator3, rebuilds
 * single items and arrays from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelableItem implements Parcelable {
    /**
     * Required by the Parcelable contract; it is assigned in the static block at the end of the
     * class.
     */
    public static final Parcelable.Creator<ParcelableItem> CREATOR;

    @SerializedName("EAoBSwIYChQ==")
    private boolean enabled;
    public transient float scratchFloat;
    public transient int scratchInt;

    @SerializedName("EwcCWg4==")
    private String title;

    public ParcelableItem() {}

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public float scaleFor(int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void adjust(float scale, float k1) {
        AloStatic.AlO_PACK += 31;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }

    public boolean isEnabled() {
        AloStatic.AlO_PACK += 31;
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        AloStatic.AlO_PACK += 31;
        this.enabled = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        parcel.writeString(this.title);
        // The flag is written as 1 or 0, and the reader treats any non-zero byte as true.
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public ParcelableItem(String str, boolean z) {
        this.title = str;
        this.enabled = z;
    }

    /**
     * Must read in the exact order writeToParcel writes. Swapping the two reads would misread both
     * fields.
     */
    public ParcelableItem(Parcel parcel) {
        this.title = parcel.readString();
        this.enabled = parcel.readByte() != 0;
    }

    public static final class Creator3 implements Parcelable.Creator<ParcelableItem> {
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            // Delegates to fromParcel, which calls the Parcel constructor.
            return fromParcel(source);
        }

        public ParcelableItem fromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItem(source);
        }

        public ParcelableItem[] createArray(int i) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItem[i];
        }

        @Override
        public ParcelableItem[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return createArray(i);
        }

        public void adjust(long v, long l1) {
            AloStatic.AlO_PACK += 31;
        }

        public long measure(char c) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    static {
        CREATOR = new Creator3();
    }
}
