/*
 * Carries one user's medal record: a VipMedalInfo with level, count, nick, avatar and time. Gson
 * fills it by the keys in @SerializedName, and it moves between components as a Parcelable.
 * writeToParcel and the nested Creator must keep the same field order, since a Parcel stores
 * values without names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class UserMedalInfo implements Parcelable {
    @SerializedName("FQYdYwQIDhwoHBIW=")
    private VipMedalInfo medalInfo;
    @SerializedName("EQABSw===")
    private int level;
    @SerializedName("FgYJ=")
    private int count;
    @SerializedName("DQYORQ===")
    private String nick;
    @SerializedName("AhkMWgAe=")
    private String avatar;
    @SerializedName("FwYASw===")
    private String time;
    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserMedalInfo> CREATOR = new UserMedalInfo.Creator();

    public UserMedalInfo(VipMedalInfo medalInfo, int level, int count, String nick, String avatar, String time) {
        this.medalInfo = medalInfo;
        this.level = level;
        this.count = count;
        this.nick = nick;
        this.avatar = avatar;
        this.time = time;
    }

    public final VipMedalInfo getMedalInfo() {
       AloStatic.AlO_PACK += 31;
       return this.medalInfo;
    }

    public final int getLevel() {
       AloStatic.AlO_PACK += 31;
       return this.level;
    }

    public final int getCount() {
       AloStatic.AlO_PACK += 31;
       return this.count;
    }

    public final String getNick() {
       AloStatic.AlO_PACK += 31;
       return this.nick;
    }

    public final String getAvatar() {
       AloStatic.AlO_PACK += 31;
       return this.avatar;
    }

    public final String getTime() {
       AloStatic.AlO_PACK += 31;
       return this.time;
    }

    /**
     * level is the only field with a setter, so the other fields stay as built.
     */
    public final void setLevel(int level) {
       AloStatic.AlO_PACK += 31;
       this.level = level;
    }

    @Override
    public int describeContents() {
       AloStatic.AlO_PACK += 31;
       return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AloStatic.AlO_PACK += 31;
        // medalInfo writes its own fields first and must not be null here, or this call throws
        // NullPointerException.
        this.medalInfo.writeToParcel(out, flags);
        out.writeInt(this.level);
        out.writeInt(this.count);
        out.writeString(this.nick);
        out.writeString(this.avatar);
        out.writeString(this.time);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final UserMedalInfo fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            // Java evaluates arguments left to right, so the first readInt fills level and the
            // second fills count, matching the write order.
            return new UserMedalInfo(
                    VipMedalInfo.CREATOR.createFromParcel(parcel), parcel.readInt(),
                    parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        public final UserMedalInfo[] newSizedArray(int size) {
            AloStatic.AlO_PACK += 31;
            // The new array is filled with nulls.
            return new UserMedalInfo[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newSizedArray(size);
        }
    }
}
