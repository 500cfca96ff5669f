/*
 * Rebuilds a SoftwareVersion from a Parcel written as a header-framed run of tagged fields, with
 * ParcelReader reading the frame, each field header and each value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int parcelSize = ParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        long releaseDate = -1;
        String versionName = null;
        // Fields may come in any order, a repeated id overwrites the earlier value, unknown ids
        // are skipped, and missing fields keep null, 0 and -1.
        while (in.dataPosition() < parcelSize) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionName = ParcelReader.createString(in, header);
                    break;
                case 2:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    releaseDate = ParcelReader.readLong(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, parcelSize);
        return new SoftwareVersion(versionName, versionCode, releaseDate);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SoftwareVersion[size];
    }
}
