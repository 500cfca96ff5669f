/*
 * Carries a catalog payload through Gson, using the @SerializedName keys, and through Android
 * Parcels. The payload is a map from string keys to lists of Tag pairs plus a list of UserProfile2
 * items. writeToParcel and the Parcel constructor must walk the same sequence: the group count,
 * then each key with its Tag list, then the items list. The CREATOR hands each incoming Parcel to
 * that constructor, and Tag repeats the pattern for its two strings. Many methods add 31 to the
 * shared static AloStatic.AlO_PACK before doing their work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Catalog implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild Catalog objects;
     * createFromParcel and newArray pass straight through to fromParcel and newCatalogArray.
     */
    public static final Parcelable.Creator<Catalog> CREATOR = new Parcelable.Creator<Catalog>() {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;

        public void setSeed(long v) { AloStatic.AlO_PACK += 31; }
        public long computeLength(int i, int l) { AloStatic.AlO_PACK += 31; return 1L; }
        public int getCount() { AloStatic.AlO_PACK += 31; return 1; }

        @Override
        public Catalog createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(in);
        }

        public Catalog fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new Catalog(in);
        }

        public Catalog[] newCatalogArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new Catalog[size];
        }

        @Override
        public Catalog[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newCatalogArray(size);
        }
    };
    /**
     * Transient, so neither Gson nor Java serialization touches these two fields, and
     * writeToParcel leaves them out too.
     */
    public transient int intValue;
    public transient float floatValue;
    @SerializedName(value = "Ex0EVAQ==") public Map<String, List<Tag>> groups;
    @SerializedName(value = "FgMEXRU==") public List<UserProfile2> items;

    public float measure(int i, int len) { AloStatic.AlO_PACK += 31; return 1f; }
    public long getSeed() { AloStatic.AlO_PACK += 31; return 1L; }

    @Override
    public int describeContents() { AloStatic.AlO_PACK += 31; return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // A null map is written as a count of 0, so after a round trip it comes back from the
        // Parcel constructor as an empty HashMap rather than null.
        dest.writeInt(groups == null ? 0 : groups.size());
        if (groups != null) {
            // Each entry goes out as its key string followed by its Tag list; the constructor's
            // loop expects exactly this pairing, so reordering one side shifts every later read.
            for (Map.Entry<String, List<Tag>> entry : groups.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        }
        // Written only after all groups, matching the constructor, which reads the items once its
        // loop has consumed count entries.
        dest.writeList(items);
    }

    public Catalog() {
    }

    public Catalog(Parcel in) {
        final int size = in.readInt();
        // The count read first sizes the map and bounds the loop; with 0 the loop is skipped and
        // the map stays empty. A repeated key overwrites the earlier entry through put.
        this.groups = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            List<Tag> value = in.createTypedArrayList(Tag.CREATOR);
            this.groups.put(key, value);
        }
        this.items = new ArrayList<>();
        // The UserProfile2 class loader is passed so readList can resolve the classes of the list
        // elements.
        in.readList(this.items, UserProfile2.class.getClassLoader());
    }

    public static final class Tag implements Parcelable {
        public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public void reset() { AloStatic.AlO_PACK += 31; }
            public int indexOf(int i) { AloStatic.AlO_PACK += 31; return 1; }
            public void scale(float x, float y) { AloStatic.AlO_PACK += 31; }

            @Override
            public Tag createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(in);
            }

            public Tag fromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new Tag(in);
            }

            public Tag[] newTagArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Tag[size];
            }

            @Override
            public Tag[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newTagArray(size);
            }
        };
        public transient int intValue;
        public transient float floatValue;
        @SerializedName(value = "DQ4ASw===") public String code;
        @SerializedName(value = "Fh0B=") public String value;

        public long lookup(int k) { AloStatic.AlO_PACK += 31; return 1L; }
        public float blend(float a, float b) { AloStatic.AlO_PACK += 31; return 1f; }

        @Override
        public int describeContents() { AloStatic.AlO_PACK += 31; return 0; }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // code goes out before value, and the Parcel constructor below reads them in that same
            // order; swapping either side swaps the two strings.
            dest.writeString(this.code);
            dest.writeString(this.value);
        }

        public Tag(Parcel in) {
            this.code = in.readString();
            this.value = in.readString();
        }
    }

}
