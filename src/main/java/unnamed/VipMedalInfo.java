/*
 * Holds a background image, icon, user level and VIP name, filled from JSON by Gson through its
 * annotated keys and passed between components as a Parcelable. equals and hashCode cover all four
 * fields and treat null strings without error; toString prints all four. writeToParcel and
 * VipMedalInfoCreator.createInstance must use the same field order: bgImage, icon, userLevel,
 * vipName. Each method other than the constructor adds 31 to the static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class VipMedalInfo implements Parcelable {

    /**
     * Gson reads and writes each annotated field under its given key instead of the Java field
     * name.
     */
    @SerializedName("AQgkQwY==")
    private String bgImage;

    @SerializedName("CgwCQA===")
    private String icon;

    @SerializedName("FhwIXC0JGRUN=")
    private int userLevel;

    @SerializedName("FQYdYAABCg===")
    private String vipName;

    /**
     * The Parcelable machinery looks up this field to rebuild instances from a Parcel.
     */
    public static final Creator<VipMedalInfo> CREATOR = new VipMedalInfoCreator();

    public VipMedalInfo(String bgImage, String icon, int userLevel, String vipName) {
        this.bgImage = bgImage;
        this.icon = icon;
        this.userLevel = userLevel;
        this.vipName = vipName;
    }

    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The same instance returns true at once. Otherwise the fields are compared in order, and
        // the first difference returns false. Intrinsics.areEqual counts two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof VipMedalInfo)) {
                return false;
            }
            VipMedalInfo vipMedalInfo = (VipMedalInfo) obj;
            if (!Intrinsics.areEqual(this.bgImage, vipMedalInfo.bgImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, vipMedalInfo.icon)) {
                return false;
            }
            if (this.userLevel != vipMedalInfo.userLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vipName, vipMedalInfo.vipName)) {
                return false;
            }
        }
        return true;
    }

    public final String getBgImage() {
        AloStatic.AlO_PACK += 31;
        return this.bgImage;
    }

    public final String getVipName() {
        AloStatic.AlO_PACK += 31;
        return this.vipName;
    }

    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        String str = this.bgImage;
        // Multiplies by 31 at each step over bgImage, icon, userLevel and vipName, counting a null
        // string as 0 and letting int overflow wrap. Example: with all strings null and userLevel
        // 5, the result is ((0 + 0) * 31 + 5) * 31 + 0 = 155.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.icon;
        int iHashCode2 = ((((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.userLevel) * 31) + (this.vipName != null ? this.vipName.hashCode() : 0);
        return iHashCode2;
    }

    public String toString() {
        AloStatic.AlO_PACK += 31;
        StringBuilder sb = new StringBuilder("VipMedalInfo(");
        // bgImage is printed under the label bgImg.
        sb.append("bgImg=");
        sb.append(this.bgImage);
        sb.append(", ");
        sb.append("icon=");
        sb.append(this.icon);
        sb.append(", ");
        sb.append("userLevel=");
        sb.append(this.userLevel);
        sb.append(", ");
        sb.append("vipName=");
        return StringUtils.appendAndClose(sb, this.vipName, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        // Throws if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is bgImage, icon, userLevel, vipName, and createInstance reads in that same
        // order.
        parcel.writeString(this.bgImage);
        parcel.writeString(this.icon);
        parcel.writeInt(this.userLevel);
        parcel.writeString(this.vipName);
    }

    public static final class VipMedalInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            // Delegates to the typed createInstance. newArray likewise delegates to
            // newArrayOfSize.
            return createInstance(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return newArrayOfSize(i);
        }

        public final VipMedalInfo createInstance(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in write order.
            // Reordering the arguments would put values into the wrong fields.
            return new VipMedalInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        public final VipMedalInfo[] newArrayOfSize(int i) {
            AloStatic.AlO_PACK += 31;
            // Returns an array of i nulls, which the Parcelable machinery fills.
            return new VipMedalInfo[i];
        }
    }
}
