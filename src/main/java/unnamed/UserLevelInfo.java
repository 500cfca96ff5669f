/*
 * Immutable holder of four values (exp, level, medal and next) that Gson fills through the
 * serialized names and that travels between Android components as a Parcelable. equals and
 * hashCode both cover all four fields, so equal objects hash alike. writeToParcel and
 * LevelInfoCreator must keep the same field order: long, int, String, long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class UserLevelInfo implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<UserLevelInfo> CREATOR = new LevelInfoCreator();
    @SerializedName("Bhcd=")
    private final long exp;
    @SerializedName("DwobSw0==")
    private final int level;
    /**
     * May be null; equals, hashCode, toString and the parcel write all accept a null medal.
     */
    @SerializedName("DgoJTw0==")
    private final String medal;
    @SerializedName("DQoVWg===")
    private final long next;

    public UserLevelInfo(long exp, int level, String medal, long next) {
        super();
        this.exp = exp;
        this.level = level;
        this.medal = medal;
        this.next = next;
    }

    public final long getExp() {
        AloStatic.AlO_PACK += 31;
        return this.exp;
    }

    public final int getLevel() {
        AloStatic.AlO_PACK += 31;
        return this.level;
    }

    public final String getMedal() {
        AloStatic.AlO_PACK += 31;
        return this.medal;
    }

    public final long getNext() {
        AloStatic.AlO_PACK += 31;
        return this.next;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors or other special objects are written.
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        if(this == other) {
            return true;
        }
        if(!(other instanceof UserLevelInfo)) {
            return false;
        }
        if(this.exp != ((UserLevelInfo)other).exp) {
            return false;
        }
        if(this.level != ((UserLevelInfo)other).level) {
            return false;
        }
        if(!Intrinsics.areEqual(this.medal, ((UserLevelInfo)other).medal)) {
            return false;
        }
        // All four fields must match. medal is compared through Intrinsics.areEqual and the rest by value.
        return this.next == ((UserLevelInfo)other).next ? true : false;
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        // Each long is folded to an int by XOR-ing its high and low halves, then the fields are
        // mixed with multiplier 31. For example, exp 1, level 2, a null medal and next 0 give
        // ((1*31+2)*31+0)*31+0 = 31713.
        int   v = ((((int) (this.exp ^ this.exp >>> 32) * 31 + this.level) * 31 + (this.medal == null ? 0 : this.medal.hashCode())) * 31 + (int) (this.next ^ this.next >>> 32));
        return v;
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        return "LevelInfo(exp=" + this.exp + ", level=" + this.level + ", medal=" + this.medal + ", next=" + this.next + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AloStatic.AlO_PACK += 31;
        // Throws for a null parcel. The fields are written in the order parseFromParcel reads
        // them; changing one order without the other shifts every later value.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.exp);
        parcel.writeInt(this.level);
        parcel.writeString(this.medal);
        parcel.writeLong(this.next);
    }

    /**
     * Implements the raw Creator type, so the override methods return Object and Object[] and
     * forward to the typed methods.
     */
    public static final class LevelInfoCreator implements Parcelable.Creator {
        public final UserLevelInfo parseFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The constructor arguments are read in write order (exp, level, medal, next), because
            // Java evaluates arguments left to right.
            return new UserLevelInfo(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readLong());
        }

        public final UserLevelInfo[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            // Elements start as null for the caller to fill.
            return new UserLevelInfo[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return this.parseFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return this.createArray(size);
        }
    }

}
