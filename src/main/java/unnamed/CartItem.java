/*
 * Parcelable item with a text label, an integer quantity and a text note, which Gson maps under
 * the names given in its @SerializedName annotations. writeToParcel and the Parcel constructor
 * move the three fields in one fixed order, and CREATOR rebuilds items only through that
 * constructor. The transient fields are skipped by Gson and never written to the parcel. Each
 * method also adds 31 to the static AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class CartItem implements Parcelable {
    public transient long timestamp;
    public transient int counter;
    public transient float scaleFactor;
    @SerializedName("DQ4ASw===")
    public String label;
    @SerializedName("DRoA=")
    public int quantity;
    @SerializedName("CgIMSQQ==")
    public String note;
    /**
     * createFromParcel and newArray delegate to fromParcel and createArray, so every parcel read
     * goes through the CartItem(Parcel) constructor.
     */
    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator() {
        public transient char marker;
        public transient long timestamp;

        public long toLong(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int span(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public CartItem fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new CartItem(in);
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(in);
        }

        public CartItem[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new CartItem[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    /**
     * Reads in the order writeToParcel writes, string then int then string; changing one side
     * without the other shifts every later field.
     */
    public CartItem(Parcel in) {
        label = in.readString();
        quantity = in.readInt();
        note = in.readString();
    }

    public long version() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int weightOf(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void applyScale(float first, float second) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int describeContents() { AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { AloStatic.AlO_PACK += 31;
        dest.writeString(label);
        dest.writeInt(quantity);
        dest.writeString(note);
    }
}
