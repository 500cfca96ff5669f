package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The payload a ConnectionResultParcel carries beside its result: its version only. */
public final class ConnectionPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<ConnectionPayload> CREATOR = new Parcelable.Creator<ConnectionPayload>() {
        @Override
        public ConnectionPayload createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionPayload(version);
        }

        @Override
        public ConnectionPayload[] newArray(int size) {
            return new ConnectionPayload[size];
        }
    };

    public final int version;

    public ConnectionPayload(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, version);
        ParcelWriter2.finishObjectHeader(parcel, beginObjectHeader);
    }
}
