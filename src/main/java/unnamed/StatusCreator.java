/*
 * Rebuilds a Status from a parcel. readHeader gives the end position, and each field header's id
 * routes its value: 1 status code, 2 message, 3 PendingIntent, 4 ConnectionResult. Other ids are
 * skipped, so fields may arrive in any order, and absent ones stay 0 or null. newArray supplies
 * typed Status arrays.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String statusMessage = null;
        PendingIntent intent = null;
        ConnectionResult result = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            result = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = ParcelReader.readString(parcel, header);
                }
            } else {
                statusCode = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // A parcel holding only field 1 with value 8 yields new Status(8, null, null, null).
        return new Status(statusCode, statusMessage, intent, result);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
