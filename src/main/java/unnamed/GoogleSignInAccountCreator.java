/*
 * Rebuilds a GoogleSignInAccount from a parcel written as a sequence of tagged fields inside a
 * length-bounded object. createFromParcel reads the object's end position, then reads headers
 * until that position and routes each one by field id to a local variable. Finally it passes all
 * twelve values to the constructor in field-id order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's fields end, and the
        // loop below stops once it reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps these defaults, null for objects and 0 for the int
        // and long. A repeated id overwrites the earlier value.
        int intField1 = 0;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uri = null;
        String stringField7 = null;
        String stringField9 = null;
        ArrayList scopeList = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField8 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    longField8 = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    scopeList = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = ParcelReader.createString(parcel, header);
                    break;
                case 12:
                    stringField12 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 12 are passed over using their header, so a parcel carrying
                    // extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri,
                stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
    }
}
