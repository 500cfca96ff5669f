/*
 * Rebuilds a SoftwareVersion from a parcel in the SafeParcel layout. validateObjectHeader gives
 * the position where the object ends, fields are read by id until that position, and ensureAtEnd
 * checks that reading stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        // These defaults stay when a field is absent: versionCode 0, releaseDate -1, versionName
        // null.
        long releaseDate = -1;
        String versionName = null;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.readHeader(in);
            // Ids 1 to 3 must match the ids the writer used. Other ids are skipped, so extra
            // fields don't break reading.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionName = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    releaseDate = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, parcelSize);
        return new SoftwareVersion(versionName, versionCode, releaseDate);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SoftwareVersion[size];
    }
}
