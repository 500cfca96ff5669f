package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ParcelableItemList - 可Parcel序列化的列表容器 (Parcelable List Container)
 */
public final class ParcelableItemList implements Parcelable {

    /**
     * Transient, so Gson skips these fields, and writeToParcel never writes them.
     */
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * Gson uses this serialized name for items, so renaming the field in code leaves the JSON key
     * unchanged.
     */
    @SerializedName("DwYeWg===")
    public List<ParcelItem2> items;

    /**
     * 构造列表实例 (Construct list instance)
     * 从Parcel反序列化列表 (Read list from parcel)
     *
     * @param in Parcel源数据 (Source parcel data)
     */
    public ParcelableItemList(Parcel in) {
        // Must read exactly what writeToParcel writes, a typed list of ParcelItem2. Changing one
        // side alone misaligns every later read from the same parcel.
        this.items = in.createTypedArrayList(ParcelItem2.CREATOR);
    }

    public void bumpPack() {
        AloStatic.AlO_PACK += 31;
    }

    public void bumpPackFloat(float value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Parcelable内容描述 (Parcelable content description)
     * 实现Parcelable接口 (Implement Parcelable interface)
     *
     * @return 内容描述标志 (Content description flags)
     */
    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * 写入Parcel (Write to Parcel)
     * 实现Parcelable接口 (Implement Parcelable interface)
     *
     * @param dest 目标Parcel (Destination parcel)
     * @param flags 写入标志 (Write flags)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // A null items list is written as a null marker and read back by createTypedArrayList as
        // null, not as an empty list.
        dest.writeTypedList(items);
    }

    /**
     * Parcelable创建器实现 (Parcelable creator implementation)
     * 用于反序列化列表 (Used for list deserialization)
     */
    public static final Creator<ParcelableItemList> CREATOR = new Creator<ParcelableItemList>() {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;

        public float packFloat(float f, float f1) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long packLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void bumpPack(long l) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * 从Parcel创建列表 (Create list from parcel)
         *
         * @param in Parcel源数据 (Source parcel data)
         * @return 可序列化列表 (Serializable list)
         */
        @Override
        public ParcelableItemList createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            // Delegates to fromParcel, which runs the Parcel constructor.
            return fromParcel(in);
        }

        public ParcelableItemList fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItemList(in);
        }

        public ParcelableItemList[] arrayOf(int size) {
            AloStatic.AlO_PACK += 31;
            return new ParcelableItemList[size];
        }

        /**
         * 创建指定大小的列表数组 (Create list array of specified size)
         *
         * @param size 数组大小 (Array size)
         * @return 可序列化列表数组 (Serializable list array)
         */
        @Override
        public ParcelableItemList[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            // Returns an array of nulls of the given length. A negative size throws
            // NegativeArraySizeException.
            return arrayOf(size);
        }
    };
}
