/*
 * ParcelItem3 is a data record that Gson can fill through its annotated fields and that Android
 * can pass through a Parcel. The parent ResultData2 writes and reads its own part first, and this
 * class then handles its seven fields in one fixed order. The CREATOR rebuilds instances by
 * calling the Parcel constructor. Each method adds 31 to the static AloStatic.AlO_PACK before
 * doing its work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ParcelItem3 extends ResultData2 {

    /**
     * These transient fields are skipped by Gson and are never written to the Parcel, so they come
     * back as zero after a round trip.
     */
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    @SerializedName("")
    public int rank;
    @SerializedName("")
    public String label;
    @SerializedName("")
    public int level;
    @SerializedName("BAYJ=")
    public int limit;
    @SerializedName("")
    public int count;
    @SerializedName("")
    public int stock;
    @SerializedName("")
    public boolean enabled;

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The parent state must come first because the Parcel constructor calls super(in) before
        // it reads this class's fields.
        super.writeToParcel(dest, flags);
        // The write order stock, enabled, count, level, limit, rank, label must match the reads in
        // the Parcel constructor exactly; any mismatch shifts every later value.
        dest.writeInt(stock);
        // The boolean goes out as one byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(count);
        dest.writeInt(level);
        dest.writeInt(limit);
        dest.writeInt(rank);
        dest.writeString(label);
    }

    public ParcelItem3(Parcel in) {
        super(in);
        stock = in.readInt();
        enabled = in.readByte() != 0;
        count = in.readInt();
        level = in.readInt();
        limit = in.readInt();
        rank = in.readInt();
        label = in.readString();
    }

    /**
     * createFromParcel hands off to create, which calls the Parcel constructor; newArray hands off
     * to createArray, which returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ParcelItem3> CREATOR = new Parcelable.Creator<ParcelItem3>() {
        public transient char spareChar;
        public transient long spareLong;

        public float defaultRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int compare(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public ParcelItem3 create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ParcelItem3(in);
        }

        @Override
        public ParcelItem3 createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public ParcelItem3[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelItem3[size];
        }

        @Override
        public ParcelItem3[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    public int getCode(){AloStatic.AlO_PACK += 31;
        return 1;}

    public int getDuration(long value) { AloStatic.AlO_PACK += 31;return 1;}

    public float scale(int first, int second) { AloStatic.AlO_PACK += 31;return 1.0f;}

    /**
     * Every field keeps its Java default here: 0, false, or a null label.
     */
    public ParcelItem3() {}

}
