/*
 * Rebuilds a BundleWrapper from a parcel by walking the fields of one parcelled object, keeping
 * the field whose type is 2 as a Bundle and skipping every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If several type-2 fields appear, the last one read wins; if none appears, the
            // wrapper gets null.
            if (ParcelReader.readType(header) != 2) {
                ParcelReader.skip(parcel, header);
            } else {
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.finish(parcel, end);
        return new BundleWrapper(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleWrapper[size];
    }
}
