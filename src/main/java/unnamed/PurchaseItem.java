/*
 * Model for one purchasable plan, filled from JSON through Gson field names and passed between
 * Android components as a Parcelable. The parcel constructor reads fields in the same order that
 * writeToParcel writes them. The token, the productDetails and the transient fields are not
 * parceled, so they are lost after a round trip through a Parcel. CREATOR rebuilds items and
 * arrays through the parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.SerializedName;

/**
 * 套餐类
 */
public final class PurchaseItem implements Parcelable {
    /**
     * Transient, so Gson skips these, and they are not written to the parcel either.
     */
    public transient int flags;
    public transient float scale;

    @SerializedName("Ex0CShQPGyAACzkWQBUYIBEGDks==")
    public String token;


    @SerializedName("Ex0CShQPGyAACyQLRwIV=")
    public String description;
    @SerializedName("Ex0CShQPGy8IFg===")
    public String productId;
    /**
     * 售价
     */
    @SerializedName("DgADSxg==")
    public int price;

    /**
     * Not written to the parcel, so an item rebuilt from a Parcel holds null here until it is set
     * again.
     */
    public ProductDetails productDetails;


    /**
     * 天数
     */
    @SerializedName("Dxk==")
    public int durationDays;
    @SerializedName("DgADWgk==")
    public int level;
    /**
     * 展示排序
     */
    @SerializedName("AAAEQBI==")
    public int sortOrder;
    /**
     * 标签
     */
    @SerializedName("BwYeTQ4ZAQQ==")
    public String label;

    /**
     * 当前是否是选取的
     */
    @SerializedName("EAoBSwIYChQ==")
    public boolean selected;


    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }


    /**
     * Reads in exactly the order writeToParcel writes: productId, price, durationDays, level,
     * sortOrder, label, the selected byte, then description. Changing one side without the other
     * shifts every later field.
     */
    public PurchaseItem(final Parcel parcel) {
        productId = parcel.readString ( );
        price = parcel.readInt ( );
        durationDays = parcel.readInt ( );
        level = parcel.readInt ( );
        sortOrder = parcel.readInt ( );
        label = parcel.readString ( );
        // Any non-zero byte reads as selected; writeToParcel only ever writes 1 or 0.
        selected = parcel.readByte ( ) != 0;
        description = parcel.readString ( );
    }


    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        AloStatic.AlO_PACK += 31;
        parcel.writeString ( productId );
        parcel.writeInt ( price );
        parcel.writeInt ( durationDays );
        parcel.writeInt ( level );
        parcel.writeInt ( sortOrder );
        parcel.writeString ( label );
        parcel.writeByte ( (byte) (selected ? 1 : 0) );
        parcel.writeString ( description );
    }
    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    public PurchaseItem() {

    }

    public float getScale( float s) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
    public void setSelected(final boolean b) {
        AloStatic.AlO_PACK += 31;
        selected=b;
    }

    /**
     * Parcelable factory: createFromParcel goes through readItem to the parcel constructor, and
     * newArray returns an array of nulls of the requested size, which throws for a negative size.
     */
    public static final Creator< PurchaseItem > CREATOR = new Creator< PurchaseItem > ( ) {
        public transient long timestamp;
        public transient int flags;
        public transient float scale;

        public void reset() {
            AloStatic.AlO_PACK += 31;

        }

        @Override
        public PurchaseItem createFromParcel(final Parcel in) {
            AloStatic.AlO_PACK += 31;
            return readItem ( in );
        }

        public void setFlags(final int flags) {
            AloStatic.AlO_PACK += 31;

        }

        public PurchaseItem readItem(final Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new PurchaseItem ( parcel );
        }

        public long computeSpan(final float width, final float height) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public PurchaseItem[] newArray(final int size) {
            AloStatic.AlO_PACK += 31;
            return createArray ( size );
        }

        public PurchaseItem[] createArray(final int size) {
            AloStatic.AlO_PACK += 31;
            return new PurchaseItem[size];
        }
    };
}
