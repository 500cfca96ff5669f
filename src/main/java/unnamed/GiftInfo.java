/*
 * Holds one gift's display and media data and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel flattens the nine data fields, and CREATOR rebuilds a gift through the
 * Parcel constructor. The end callback stays with the local object only.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift: its name, price, count and description, its icon, its animation and SVGA sources, and
 * the callback told when its animation ends (which is not parcelled).
 */
public class GiftInfo implements Parcelable {
    public int type;
    public String name;
    public int price;
    public int count;
    public String desc;
    public String icon;
    public String animUrl;
    public String svga_url;
    public String resourceUrl;
    /**
     * Transient, so Gson leaves it out, and writeToParcel skips it too; a gift rebuilt from a
     * parcel has a null callback.
     */
    public transient GiftEndCallback endCallback;

    public GiftInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one without the
     * other shifts every value after it.
     */
    protected GiftInfo(Parcel in) {
        type = in.readInt();
        name = in.readString();
        price = in.readInt();
        count = in.readInt();
        desc = in.readString();
        icon = in.readString();
        animUrl = in.readString();
        svga_url = in.readString();
        resourceUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeInt(count);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(animUrl);
        dest.writeString(svga_url);
        dest.writeString(resourceUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel in) {
            return new GiftInfo(in);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
