/*
 * Parcelable creator that rebuilds a Scope from a parcel of tagged fields. Field 1 is read as an
 * int and field 2 as a string, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops and bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        int intValue = 0;
        // Fields may come in any order. A missing field keeps its default of 0 or null, and a
        // repeated one overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                stringValue = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Scope(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's elements start out null.
        return new Scope[i];
    }
}
