/*
 * Parcelable width and height pair that Gson also binds by fixed names, with transient cache
 * fields excluded from serialization. writeToParcel writes width then height as two ints, and
 * CREATOR hands the parcel to the constructor, which reads them back in that order. Each shown
 * method first adds 31 to a shared static counter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class SizeParcelable implements Parcelable {
    @SerializedName("AAMCTQozBh4+AQAYWhQD=")
    public int width;
    @SerializedName("AAAAQwQBAAIABh0WQD4UERo==")
    public int height;
    public transient int cachedSize;
    public transient float cachedScale;

    /**
     * Must read in the order writeToParcel writes, width first; swapping the reads would swap the
     * two values.
     */
    public SizeParcelable(Parcel parcel) {
        width = parcel.readInt();
        height = parcel.readInt();
    }

    /**
     * createFromParcel and newArray forward to the typed create and createArray.
     */
    public static final Parcelable.Creator<SizeParcelable> CREATOR = new Parcelable.Creator() {
        public transient int cachedIndex;
        public transient float cachedRatio;
        public transient long cachedTime;

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public float scaleFor(int i) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public int computeSpan(float total, float subtotal) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }

        public SizeParcelable[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new SizeParcelable[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return create(source);
        }

        public SizeParcelable create(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new SizeParcelable(parcel);
        }
    };

    public float computeScale(int value) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void adjustSize(float base, float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
