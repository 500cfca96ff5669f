/*
 * Rebuilds a ConnectionResult from a safe-parcel object. Fields are read by id, in whatever order
 * they appear, up to the header's end offset, and the four collected values then go to the
 * constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads no further.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                message = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
    }
}
