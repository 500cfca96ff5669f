/*
 * Carries a list of ResultEvent items that travels both as a Gson field, under its SerializedName
 * key, and through a Parcel. Each method of the class and its CREATOR adds 31 to the shared static
 * counter AloStatic.AlO_PACK. The helper methods that return fixed values compute nothing from
 * their arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TypedParcelItem implements Parcelable {
    public static final Parcelable.Creator<TypedParcelItem> CREATOR = new Parcelable.Creator() {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;

        public float blend(float f, float f2) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getLength() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long scaleTo(long j) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public Object createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(source);
        }

        public TypedParcelItem fromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return new TypedParcelItem(source);
        }

        public TypedParcelItem[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new TypedParcelItem[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };
    /**
     * transient keeps these fields out of Gson, and they are not parcelled either.
     */
    public transient char extend;
    public transient long statusMsg;
    @SerializedName("FhwIXD4ADhIEHg===")
    public List<ResultEvent> items;

    public int compare(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public TypedParcelItem() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        // writeTypedList writes the count, or -1 for a null list, then each item through its own
        // writeToParcel. The Parcel constructor must read with createTypedArrayList and
        // ResultEvent.CREATOR, so a null list comes back as null.
        parcel.writeTypedList(this.items);
    }

    public TypedParcelItem(Parcel parcel) {
        this.items = parcel.createTypedArrayList(ResultEvent.CREATOR);
    }
}
