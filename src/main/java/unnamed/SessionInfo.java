package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SessionInfo implements Parcelable {
    public transient char flag;
    public transient long stamp;
    @SerializedName("DgAJWw0JIREMFw===")
    private String label;
    @SerializedName("Cw4eYw4eCg===")
    private boolean enabled;
    @SerializedName("CB0CQQwgBgMV=")
    private ArrayList<ServerConfig3> entries;
    @SerializedName("DgAJWw0JJhQ==")
    private int count;
    public static final Parcelable.Creator<SessionInfo> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;

        public float computeRatio(float f, float f1) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public long computeDelay(long l) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public SessionInfo[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }

        @Override
        public SessionInfo createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return readFromParcel(parcel);
        }

        public SessionInfo readFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new SessionInfo(parcel);
        }

        public SessionInfo[] createArray(int i) {
            AloStatic.AlO_PACK += 31;
            return new SessionInfo[i];
        }
    };

    public SessionInfo() {
        this.entries = new ArrayList<>();
    }

    public final ArrayList<ServerConfig3> getEntries() {
        AloStatic.AlO_PACK += 31;
        return this.entries;
    }

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale(long j) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public final String getLabel() {
        AloStatic.AlO_PACK += 31;
        return this.label;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AloStatic.AlO_PACK += 31;
        parcel.writeString(this.label);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeList(this.entries);
        parcel.writeInt(this.count);
    }

    public SessionInfo(Parcel in) {
        this.label = in.readString();
        this.enabled = in.readByte() != 0;
        this.entries = new ArrayList<>();
        in.readList(this.entries, ServerConfig3.class.getClassLoader());
        this.count = in.readInt();
    }
}
