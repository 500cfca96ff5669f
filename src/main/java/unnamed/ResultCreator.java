/*
 * Rebuilds a PairParcelable from a parcel written as tagged fields. The object header gives the
 * end position. The loop reads each field header, takes field 1 as an int and field 2 as a nested
 * ParcelableItem, and skips any other id. Missing fields stay 0 and null, and ensureAtEnd checks
 * the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ParcelableItem item = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    item = ParcelReader.createParcelable(parcel, header, ParcelableItem.CREATOR);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PairParcelable(i, item);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PairParcelable[i];
    }
}
