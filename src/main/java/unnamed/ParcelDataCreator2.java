/*
 * Rebuilds a ParcelDataBundle from a parcel written as a sequence of tagged fields. readHeader
 * yields the position where the object's data ends, and the loop reads field headers until
 * dataPosition reaches that point. Each field id from 1 to 6 fills one local: a string, a binder
 * or one of four booleans. Ids not listed are skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator2 implements Parcelable.Creator {

    @Override

    public final Object createFromParcel(final Parcel in) {
        final int header = ParcelReader.readHeader(in);
        String str = null;
        IBinder binder = null;
        boolean z1 = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        // Fields may come in any order, and any field that never appears keeps its default of null
        // or false.
        while (in.dataPosition() < header) {
            final int headerPart = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(headerPart)) {
                case 1: {
                    str = ParcelReader.readString(in, headerPart);
                    continue;
                }
                case 2: {
                    z1 = ParcelReader.readBoolean(in, headerPart);
                    continue;
                }
                case 3: {
                    z2 = ParcelReader.readBoolean(in, headerPart);
                    continue;
                }
                case 4: {
                    binder = ParcelReader.readStrongBinder(in, headerPart);
                    continue;
                }
                case 5: {
                    z3 = ParcelReader.readBoolean(in, headerPart);
                    continue;
                }
                case 6: {
                    z4 = ParcelReader.readBoolean(in, headerPart);
                    continue;
                }
                default: {
                    // Skipping the field's payload leaves the parcel at the next field header, so
                    // reading can go on past ids this creator does not know.
                    ParcelReader.skipField(in, headerPart);
                    continue;
                }
            }
        }
        ParcelReader.finishHeader(in, header);
        // Arguments follow field ids 1 to 6 in order, so the binder from id 4 is the fourth
        // argument.
        return new ParcelDataBundle(str, z1, z2, binder, z3, z4);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Array factory required by Parcelable.Creator; the elements start as null.
        return new ParcelDataBundle[size];
    }
}
