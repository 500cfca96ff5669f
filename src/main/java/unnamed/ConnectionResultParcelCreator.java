package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ConnectionResultParcel back by the field ids its writeToParcel uses (1 to 3). */
public final class ConnectionResultParcelCreator implements Parcelable.Creator<ConnectionResultParcel> {
    @Override
    public ConnectionResultParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        ConnectionPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 3) {
                payload = SafeParcelReader.createParcelable(parcel, header, ConnectionPayload.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResultParcel(version, connectionResult, payload);
    }

    @Override
    public ConnectionResultParcel[] newArray(int size) {
        return new ConnectionResultParcel[size];
    }
}
