package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PayloadData implements Parcelable {
    /**
     * Transient fields are skipped by Gson and never written to the parcel.
     */
    public transient int spareInt;
    public transient float spareFloat;
    @SerializedName("CgEZRwwNDAk+Hh0URxU==")
    public int status;
    @SerializedName("CgEZRwwNDAk+HBUUSw===")
    public String title;
    @SerializedName("CgEZRwwNDAk+HhEPSw0==")
    public int total;
    @SerializedName("BR0ESw8IIxkSBg===")
    public List<PayloadItem> items;

    /**
     * Android looks this field up by the exact name CREATOR, so it must stay public static final.
     */
    public static final Creator<PayloadData> CREATOR = new Creator() {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;

        public float constantFloat(long l, long l1) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void tick() {
            AloStatic.AlO_PACK += 31;
        }

        public void tick(float f) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(in);
        }

        public PayloadData fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new PayloadData(in);
        }

        public PayloadData[] newPayloadArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new PayloadData[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newPayloadArray(size);
        }
    };

    /**
     * Leaves every field at its Java default (0 or null) until filled in.
     */
    public PayloadData() {}

    public long constantLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat(float f) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The write order must match the read order in PayloadData(Parcel): status, title, total,
        // items. A mismatch misreads every field after it.
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeInt(total);
        // A null items list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(items);
    }

    public PayloadData(Parcel in) {
        status = in.readInt();
        title = in.readString();
        total = in.readInt();
        // Elements are rebuilt through PayloadItem.CREATOR, so both classes must keep their parcel
        // layouts in step.
        items = in.createTypedArrayList(PayloadItem.CREATOR);
    }

    public static final class PayloadItem implements Parcelable {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        @SerializedName("BRoESg===")
        public int quantity;
        @SerializedName("CgEZRwwNDAk==")
        public int priority;
        @SerializedName("ChwyQg4aCg===")
        public int rank;
        @SerializedName("DQYORQ===")
        public String label;
        @SerializedName("AhkMWgAe=")
        public String detail;
        @SerializedName("EAoV=")
        public int flags;

        public static final Creator<PayloadItem> CREATOR = new Creator() {
            public transient char spareChar;
            public transient long spareLong;

            public long constantLong(char c) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantInt(long l, long l1) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public PayloadItem fromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new PayloadItem(in);
            }

            @Override
            public Object createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(in);
            }

            public PayloadItem[] newItemArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new PayloadItem[size];
            }

            @Override
            public Object[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newItemArray(size);
            }
        };

        public PayloadItem() {}

        public float constantFloat(long l, long l1) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float constantFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long constantLong(float f) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // The order quantity, priority, rank, label, detail, flags must match
            // PayloadItem(Parcel) exactly.
            dest.writeInt(quantity);
            dest.writeInt(priority);
            dest.writeInt(rank);
            dest.writeString(label);
            dest.writeString(detail);
            // The parameter flags shadows the field, so this.flags is required to write the field.
            dest.writeInt(this.flags);
        }

        public PayloadItem(Parcel in) {
            quantity = in.readInt();
            priority = in.readInt();
            rank = in.readInt();
            label = in.readString();
            detail = in.readString();
            flags = in.readInt();
        }
    }
}
