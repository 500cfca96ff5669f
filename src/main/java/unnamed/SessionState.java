/*
 * Holds a session record and its two nested items so they can be mapped to JSON through Gson,
 * using the keys in the SerializedName annotations, and passed between Android components in a
 * Parcel. SessionState writes its own fields, then writes primary and secondary through
 * SessionItem's writeToParcel. It reads them back in the same order through the Parcel
 * constructors, which each CREATOR calls. Transient fields are skipped by both Gson and the parcel
 * code. Every method other than the constructors adds 31 to the static field AloStatic.AlO_PACK,
 * which all instances and both creators share.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","WeakerAccess","RedundantSuppression"})
public final class  SessionState implements Parcelable {

    // The Parcelable contract requires this field, and Android looks it up by this exact name.
    // createFromParcel goes through createState to the Parcel constructor. newArray goes through
    // createArray, which returns an array of the given size filled with nulls.
    public static final Creator<SessionState> CREATOR = new Creator<SessionState>() {

        public transient int tempInt;
        public transient float tempFloat;

        public void clear() {
            AloStatic.AlO_PACK += 31;
        }

        public void setScale(float scale) {
            AloStatic.AlO_PACK += 31;
        }

        public SessionState createState(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new SessionState(in);
        }

        @Override
        public SessionState createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return createState(in);
        }

        public SessionState[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new SessionState[size];
        }

        @Override
        public SessionState[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    // These are transient, so Gson leaves them out, and writeToParcel does not write them. An
    // object read back from a Parcel has them at their zero defaults.
    public transient float scale;
    public transient char marker;
    public transient long startTime;

    @SerializedName("DxYfRwIzCRkTAQA==")
    public String title;

    @SerializedName("DxYfRwIzHBUCHRod=")
    public String description;

    // Defaults to 0. Gson builds this class through the no-argument constructor, so the 0 stays
    // when the JSON has no matching key.
    @SerializedName("EwMMVzUFAhU==")
    public int version = 0;

    @SerializedName("DgAJSw0==")
    public int count;

    @SerializedName("AAAAQwQCGwM==")
    public int index;

    @SerializedName("DwYGSxI==")
    public int total;

    @SerializedName("BxofTxUFAB4==")
    public int flags;

    @SerializedName("DhoeRwIzBhQ==")
    public long duration;

    @SerializedName("FhwySgQACgQEFg===")
    public int mode;

    @SerializedName("FhwyTwUIGxkMFw===")
    public long offset;

    @SerializedName("DQ4ASw===")
    public String name;

    @SerializedName("Ah0ZRxIY=")
    public String tag;

    @SerializedName("BwoeTQ===")
    public String owner;

    @SerializedName("ChwyXRQODAIIEBE==")
    public int level;

    @SerializedName("EAYDST4PAAUPBgc==")
    public int score;

    @SerializedName("ChwyQggHCg===")
    public int rank;

    // Either item may be null. writeParcelable records a null, and readParcelable returns null for
    // it.
    @SerializedName("Dg4EQA===")
    public SessionItem primary;

    @SerializedName("BQABQg4b=")
    public SessionItem secondary;

    @SerializedName("Chw9QgAVJh4G=")
    public boolean enabled;

    public SessionState() {
    }

    public void resize(float currentWidth, float currentHeight) {
        AloStatic.AlO_PACK += 31;
    }

    // Returns the constant 1.0f and does not read the scale field.
    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return  1.0f;
    }

    public void setStartTime(long currentTime) {
        AloStatic.AlO_PACK += 31;
    }

    // Returning 0 means the parcel carries no file descriptors.
    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    // Writes the fields in a fixed order, and the Parcel constructor must read them in exactly
    // this sequence with matching types. Adding, removing or moving a field on one side only
    // shifts every later read. version is written last, even though it is declared earlier.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(count);
        dest.writeInt(index);
        dest.writeInt(total);
        // this.flags is the field. The bare flags is the parameter, which is passed on to the
        // nested items.
        dest.writeInt(this.flags);
        dest.writeLong(duration);
        dest.writeInt(mode);
        dest.writeLong(offset);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeString(owner);
        dest.writeInt(level);
        dest.writeInt(score);
        dest.writeInt(rank);
        dest.writeParcelable(primary, flags);
        dest.writeParcelable(secondary, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(version);
    }

    // Reads in the order writeToParcel writes and does not change AlO_PACK.
    public SessionState(Parcel in) {
        title = in.readString();
        description = in.readString();
        count = in.readInt();
        index = in.readInt();
        total = in.readInt();
        flags = in.readInt();
        duration = in.readLong();
        mode = in.readInt();
        offset = in.readLong();
        name = in.readString();
        tag = in.readString();
        owner = in.readString();
        level = in.readInt();
        score = in.readInt();
        rank = in.readInt();
        // SessionItem's class loader is used to load the class named in the parcel and find its
        // CREATOR.
        primary = in.readParcelable(SessionItem.class.getClassLoader());
        secondary = in.readParcelable(SessionItem.class.getClassLoader());
        // Any non-zero byte reads as true.
        enabled = in.readByte() != 0;
        version = in.readInt();
    }

    // A leaf item held by SessionState. It has no nested parcelables, so its parcel layout is just
    // two longs, three strings and two ints.
    public static final class SessionItem implements Parcelable {

        public static final Creator<SessionItem> CREATOR = new Creator<SessionItem>() {

            public transient int tempInt;
            public transient float tempFloat;

            // Returns 1 for any arguments.
            public int computeSpan(int capacity, int currentIndex) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public SessionItem createItem(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new SessionItem(in);
            }

            @Override
            public SessionItem createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return createItem(in);
            }

            public SessionItem[] createArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new SessionItem[size];
            }

            @Override
            public SessionItem[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return createArray(size);
            }
        };

        /**
         * Transient, so these are left out of both JSON and the parcel.
         */
        public transient float weight;
        public transient char marker;
        public transient long stamp;

        @SerializedName("FgYJ=")
        public long startValue;

        @SerializedName("FhwESg===")
        public long endValue;

        @SerializedName("DQYORQ===")
        public String label;

        @SerializedName("AhkMWgAe=")
        public String hint;

        @SerializedName("FhwyXgAYBw===")
        public String source;

        @SerializedName("FhwySgQACgQEFg===")
        public int rating;

        @SerializedName("BxofTxUFAB4==")
        public int sequence;

        public SessionItem() {
        }

        public void setWeight(float value) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Returns 1L for any pair of chars.
         */
        public long computeCode(char left, char right) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float getWeight() {
            AloStatic.AlO_PACK += 31;
            return  1.0f;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        /**
         * The order here must match the Parcel constructor below. The flags parameter is not used,
         * because nothing nested is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeLong(startValue);
            dest.writeLong(endValue);
            dest.writeString(label);
            dest.writeString(hint);
            dest.writeString(source);
            dest.writeInt(rating);
            dest.writeInt(sequence);
        }

        /**
         * Reads the seven fields back in the order writeToParcel writes them.
         */
        public SessionItem(Parcel in) {
            startValue = in.readLong();
            endValue = in.readLong();
            label = in.readString();
            hint = in.readString();
            source = in.readString();
            rating = in.readInt();
            sequence = in.readInt();
        }
    }

}
