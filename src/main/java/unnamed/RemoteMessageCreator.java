/*
 * Parcelable creator for com.google.firebase.messaging.d, whose only serialized content is a
 * Bundle stored as field 2. writeRemoteMessage wraps d's a_10 bundle in an object header.
 * createFromParcel walks field headers up to the end position and keeps field 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteMessageCreator implements Parcelable.Creator<com.google.firebase.messaging.d> {
    public static void writeRemoteMessage(com.google.firebase.messaging.d message, Parcel out, int flags) {
        int objHeader = ParcelWriter2.beginObjectHeader(out);
        ParcelWriter2.writeBundle(out, 2, message.a_10, false);
        ParcelWriter2.finishObjectHeader(out, objHeader);
    }

    @Override
    public com.google.firebase.messaging.d createFromParcel(Parcel parcel) {
        // readHeader returns the position where this object's data ends, and the loop reads fields
        // until dataPosition reaches it.
        int i = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < i) {
            int v = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(v)) {
                case 2:
                    bundle = ParcelReader.readBundle(parcel, v);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel with extra fields still parses;
                    // if field 2 is absent, the bundle stays null.
                    ParcelReader.skipField(parcel, v);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, i);
        return new com.google.firebase.messaging.d(bundle);
    }

    @Override
    public com.google.firebase.messaging.d[] newArray(int size) {
        return new com.google.firebase.messaging.d[size];
    }
}
