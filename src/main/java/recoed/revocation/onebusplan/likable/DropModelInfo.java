package recoed.revocation.onebusplan.likable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import unnamed.ConfigPayload;
import unnamed.LoadStatus;

/**
 * Gson reads this class using the serialized names, and the same data moves between components
 * through Parcel.
 */
public class DropModelInfo implements Parcelable {
    /**
     * Gson skips transient fields by default, and writeToParcel never writes them.
     */
    public transient char charValue;
    public transient long longValue;

    @SerializedName("Cgs==")
    public long primaryId;

    @SerializedName("FwAyXQIzBhQ==")
    public long secondaryId;

    @SerializedName("EAwyTQ4CGxUPBg===")
    public String label;

    @SerializedName("EAwyWggBCg===")
    public long timestamp;

    @SerializedName("FxYdSw===")
    public int width;

    @SerializedName("ChwyXhMNBgME=")
    public int height;

    @SerializedName("EAwyXhMNBgME=")
    public int count;

    @SerializedName("AAwySBMDAi8IHBIW=")
    public ConfigPayload imageFirst;

    @SerializedName("AAwyWg4zBh4HHQ===")
    public ConfigPayload imageSecond;


    public DropModelInfo() {
        super();
    }

    /**
     * Copies references, so imageFirst and imageSecond are the same objects the source holds.
     */
    public static final DropModelInfo fromModel(LoadStatus renderGlSurfaceView) {
        AloStatic.AlO_PACK += 31;
        DropModelInfo rq = new DropModelInfo();
        rq.primaryId = renderGlSurfaceView.primaryId;
        rq.secondaryId = renderGlSurfaceView.secondaryId;
        rq.label = renderGlSurfaceView.label;
        rq.width = renderGlSurfaceView.width;
        rq.height = renderGlSurfaceView.height;
        rq.imageFirst = renderGlSurfaceView.imageFirst;
        rq.imageSecond = renderGlSurfaceView.imageSecond;
        rq.timestamp = renderGlSurfaceView.timestamp;
        rq.count = renderGlSurfaceView.count;
        return rq;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Always returns 1, whatever the arguments.
     */
    public int rank(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    @Keep
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The write order must match the read order in the Parcel constructor field for field. A
        // new field goes in the same position in both.
        dest.writeLong(primaryId);
        dest.writeLong(secondaryId);
        dest.writeString(label);
        dest.writeLong(timestamp);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeParcelable(imageFirst, flags);
        dest.writeParcelable(imageSecond, flags);
    }

    public DropModelInfo(Parcel in) {
        // Reads in the exact order writeToParcel wrote.
        primaryId = in.readLong();
        secondaryId = in.readLong();
        label = in.readString();
        timestamp = in.readLong();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        // The nested Parcelable needs a class loader that can resolve ConfigPayload.
        imageFirst = (ConfigPayload) in.readParcelable(ConfigPayload.class.getClassLoader());
        imageSecond = (ConfigPayload) in.readParcelable(ConfigPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<DropModelInfo> CREATOR = new Parcelable.Creator<DropModelInfo>() {
        public transient float floatValue;
        public transient char charValue;
        public transient long longValue;

        public long clearTimer(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getAnsweredUnseenCount(char key, char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long isRenderedCache() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public DropModelInfo createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new DropModelInfo(in);
        }

        @Override
        public DropModelInfo[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new DropModelInfo[size];
        }
    };
}
