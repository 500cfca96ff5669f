/*
 * Holds a user's avatar, applying flag, level info, role and VIP background image. The fields map
 * to JSON keys through Gson's SerializedName and travel between Android components as a
 * Parcelable. writeToParcel and UserDataCreator.readFromParcel must use the same field order,
 * including the presence flag written before levelInfo. equals and hashCode cover all five fields
 * and accept null object fields. Each method except the constructor adds 31 to the static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class UserData implements Parcelable {
    public static final Parcelable.Creator<UserData> CREATOR = new UserDataCreator();
    /**
     * Gson matches JSON keys against these strings exactly as written, so changing one breaks
     * parsing of existing data.
     */
    @SerializedName("AhkMWgAe=")
    private String avatar;
    /**
     * This is the only field with a setter, so it is the one value callers can change after
     * construction.
     */
    @SerializedName("ChwsXhEAFhkPFQ===")
    private int isApplying;
    @SerializedName("DwobSw0lARYO=")
    private UserLevelInfo levelInfo;
    @SerializedName("EQABSw===")
    private int role;
    @SerializedName("FQYdbAYlAhc==")
    private String vipBgImg;

    public UserData(String avatar, int isApplying, UserLevelInfo levelInfo, int role, String vipBgImg) {
        this.avatar = avatar;
        this.isApplying = isApplying;
        this.levelInfo = levelInfo;
        this.role = role;
        this.vipBgImg = vipBgImg;
    }

    public final String getAvatar() {
        AloStatic.AlO_PACK += 31;
        return this.avatar;
    }

    public final int getIsApplying() {
        AloStatic.AlO_PACK += 31;
        return this.isApplying;
    }

    public final UserLevelInfo getLevelInfo() {
        AloStatic.AlO_PACK += 31;
        return this.levelInfo;
    }

    public final int getRole() {
        AloStatic.AlO_PACK += 31;
        return this.role;
    }

    public final String getVipBgImg() {
        AloStatic.AlO_PACK += 31;
        return this.vipBgImg;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // Returning 0 declares no special contents such as file descriptors in the parcel.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }
        UserData userData = (UserData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while the int
        // fields compare directly.
        return Intrinsics.areEqual(this.avatar, userData.avatar) && this.isApplying == userData.isApplying && Intrinsics.areEqual(this.levelInfo, userData.levelInfo) && this.role == userData.role && Intrinsics.areEqual(this.vipBgImg, userData.vipBgImg);
    }

    public final void setIsApplying(int i) {
        AloStatic.AlO_PACK += 31;
        this.isApplying = i;
    }

    @Override // java.lang.Object
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        String str = this.avatar;
        int i = 0;
        // Fields are folded in declaration order with a 31 multiplier, and a null counts as 0.
        // With only isApplying set to 1 the running value is 31, then 31 * 31 * 31 = 29791 after
        // levelInfo and role, and the result is 29791.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.isApplying) * 31;
        UserLevelInfo userLevelInfo = this.levelInfo;
        int hashCode2 = (((hashCode + (userLevelInfo == null ? 0 : userLevelInfo.hashCode())) * 31) + this.role) * 31;
        String str2 = this.vipBgImg;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        AloStatic.AlO_PACK += 31;
        StringBuilder sb = new StringBuilder();
        sb.append("UserData(avatar=");
        sb.append(this.avatar);
        sb.append(", isApplying=");
        sb.append(this.isApplying);
        sb.append(", levelInfo=");
        sb.append(this.levelInfo);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", vipBgImg=");
        return StringUtils.finishWith(sb, this.vipBgImg, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        // Fails fast on a null parcel, reporting it under the name "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.avatar);
        parcel.writeInt(this.isApplying);
        UserLevelInfo userLevelInfo = this.levelInfo;
        // The leading 1 or 0 records whether levelInfo follows, so the reader can restore a null
        // level without trying to parse one.
        if (userLevelInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userLevelInfo.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.role);
        parcel.writeString(this.vipBgImg);
    }

    /**
     * The raw Creator overrides only delegate to the typed createArray and readFromParcel, which
     * do the work.
     */
    public static final class UserDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return createArray(i);
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return readFromParcel(parcel);
        }

        public final UserData[] createArray(int i) {
            AloStatic.AlO_PACK += 31;
            return new UserData[i];
        }

        public final UserData readFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in write order: avatar,
            // isApplying, the presence flag with levelInfo, role, vipBgImg. Reordering the
            // parameters or writes would shift every later value.
            return new UserData(parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : UserLevelInfo.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }
    }
}
