/*
 * Carries a list of profile items that Gson can read from JSON and that can pass between Android
 * components as a Parcelable. ProfileListData parcels only its items list, delegating each element
 * to ProfileItem's writeToParcel and rebuilding the elements through ProfileItem.CREATOR.
 * ProfileItem writes its seventeen annotated fields in a fixed order, and its Parcel constructor
 * reads them back in exactly that order, so the two must change together. Transient fields are
 * skipped by Gson's default settings and are not parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProfileListData implements Parcelable {
    /**
     * Android uses this to rebuild instances: createFromParcel forwards to create, which calls the
     * Parcel constructor. newArray returns an array of nulls of the requested size. The reserved
     * fields and constant methods play no part in this path.
     */
    public static final Parcelable.Creator<ProfileListData> CREATOR = new Parcelable.Creator() {
        public transient float reservedFloat;
        public transient char reservedChar;
        public transient long reservedLong;

        public float constantFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float constantFloatFor(char c) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long constantLong(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public ProfileListData create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ProfileListData(in);
        }

        public ProfileListData[] newTypedArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ProfileListData[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newTypedArray(size);
        }
    };
    public transient char reservedChar;
    public transient long reservedLong;
    /**
     * Gson matches this JSON key exactly as written. Input without it leaves items null after
     * deserialization.
     */
    @SerializedName("DwYeWg===")
    public List<ProfileItem> items;

    /**
     * Reads back what writeToParcel wrote. A null list written by writeTypedList comes back as
     * null, and each element is built by ProfileItem.CREATOR.
     */
    public ProfileListData(Parcel parcel) {
        this.items = parcel.createTypedArrayList(ProfileItem.CREATOR);
    }

    /**
     * Returns 1.0 regardless of the argument and touches no field.
     */
    public float constantFloatFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int constantInt(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * One profile entry. Its Parcel constructor and writeToParcel must handle the fields in the
     * same order and with the same types.
     */
    public static final class ProfileItem implements Parcelable {
        /**
         * Rebuilds items through create and the Parcel constructor. newArray gives an array of
         * nulls sized for Parcel's typed-array reading.
         */
        public static final Parcelable.Creator<ProfileItem> CREATOR = new Parcelable.Creator() {
            public transient char reservedChar;
            public transient long reservedLong;

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long constantLongFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public ProfileItem create(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new ProfileItem(in);
            }

            @Override
            public Object createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return create(in);
            }

            public ProfileItem[] newTypedArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new ProfileItem[size];
            }

            @Override
            public Object[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newTypedArray(size);
            }
        };
        public transient float reservedFloat;
        public transient char reservedChar;
        public transient long reservedLong;
        /**
         * Each SerializedName value is the literal JSON key that Gson uses for its field,
         * independent of the Java field name.
         */
        @SerializedName("BhcdRxMJMAQIHxE==")
        public long userId;
        @SerializedName("BAYJ=")
        public int level;
        @SerializedName("FhwISg===")
        public int score;
        @SerializedName("DQ4ASw===")
        public String nickname;
        @SerializedName("AAAeWj4YFgAE=")
        public int height;
        @SerializedName("AgwZcRQeAw===")
        public String avatarUrl;
        @SerializedName("Ex0ETQQ==")
        public int rank;
        @SerializedName("Fh0BcQceAB4V=")
        public String region;
        @SerializedName("FxYdSw===")
        public int coins;
        @SerializedName("CgEZXA4==")
        public String city;
        @SerializedName("CgELQQ===")
        public String signature;
        @SerializedName("ChwySA0NHBg==")
        public int age;
        @SerializedName("CwoMSj4YBgAS=")
        public String photoUrl;
        @SerializedName("AB8yRg4ZHBU+EBM==")
        public String coverUrl;
        @SerializedName("AB8yRg4BCgAAFREmTAY==")
        public String videoUrl;
        @SerializedName("DwoLWgUNFg===")
        public int status;
        @SerializedName("DwoLWgkDGgI==")
        public int count;

        /**
         * Reads in the order writeToParcel writes: a long, then ints and strings interleaved.
         * Swapping level and score here would still read two ints but put each in the wrong field.
         * Swapping an int with a string would misread every field after it.
         */
        public ProfileItem(Parcel parcel) {
            this.userId = parcel.readLong();
            this.level = parcel.readInt();
            this.score = parcel.readInt();
            this.nickname = parcel.readString();
            this.height = parcel.readInt();
            this.avatarUrl = parcel.readString();
            this.rank = parcel.readInt();
            this.region = parcel.readString();
            this.coins = parcel.readInt();
            this.city = parcel.readString();
            this.signature = parcel.readString();
            this.age = parcel.readInt();
            this.photoUrl = parcel.readString();
            this.coverUrl = parcel.readString();
            this.videoUrl = parcel.readString();
            this.status = parcel.readInt();
            this.count = parcel.readInt();
        }

        public void noOp() {
            AloStatic.AlO_PACK += 31;
        }

        public long constantLongFor(char c) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float constantFloat(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        /**
         * Order mirrors the Parcel constructor. writeString records null, so a null nickname or
         * URL reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeLong(this.userId);
            dest.writeInt(this.level);
            dest.writeInt(this.score);
            dest.writeString(this.nickname);
            dest.writeInt(this.height);
            dest.writeString(this.avatarUrl);
            dest.writeInt(this.rank);
            dest.writeString(this.region);
            dest.writeInt(this.coins);
            dest.writeString(this.city);
            dest.writeString(this.signature);
            dest.writeInt(this.age);
            dest.writeString(this.photoUrl);
            dest.writeString(this.coverUrl);
            dest.writeString(this.videoUrl);
            dest.writeInt(this.status);
            dest.writeInt(this.count);
        }
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * writeTypedList writes the size and then each item through its writeToParcel, or a null
     * marker for a null list, which createTypedArrayList turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeTypedList(this.items);
    }
}
