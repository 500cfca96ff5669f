/*
 * Rebuilds ProfileInfo objects from a Parcel laid out as a header followed by tagged fields, and
 * writes them in that same layout. writeToParcel emits field ids 1 to 8 between beginObjectHeader
 * and finishObjectHeader, and createFromParcel maps each id back to the matching constructor
 * argument. Changing an id on one side needs the same change on the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileInfoCreator implements Parcelable.Creator<ProfileInfo> {
    /**
     * Reads until the parcel position reaches the end offset from readHeader, with each tag's
     * field id choosing the reader. Unknown ids are skipped, so extra fields do not stop reading.
     * Absent fields keep their defaults, 0 for id and time and null for the rest, and if an id
     * repeats, the last value wins.
     */
    @Override // android.os.Parcelable.Creator
    public final ProfileInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Long count = null;
        Double rating = null;
        Float floatValue = null;
        long time = 0L;
        String subtitle = null;
        String title = null;
        String name = null;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int tag = ParcelReader.readTag(parcel);
            switch (ParcelReader.getFieldId(tag)) {
                case 1:
                    id = ParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, tag);
                    break;
                case 3:
                    time = ParcelReader.readLong(parcel, tag);
                    break;
                case 4:
                    count = ParcelReader.readLongObject(parcel, tag);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, tag);
                    break;
                case 6:
                    title = ParcelReader.readString(parcel, tag);
                    break;
                case 7:
                    subtitle = ParcelReader.readString(parcel, tag);
                    break;
                case 8:
                    rating = ParcelReader.readDoubleObject(parcel, tag);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, tag);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ProfileInfo(id, name, time, count, floatValue, title, subtitle, rating);
    }

    /**
     * Required by Parcelable.Creator; returns an array of nulls of the given size.
     */
    @Override // android.os.Parcelable.Creator
    public final ProfileInfo[] newArray(int size) {
        return new ProfileInfo[size];
    }

    public static void writeToParcel(ProfileInfo profileInfo, Parcel parcel, int flags) {
        // The offset returned here must be handed to finishObjectHeader after all fields are
        // written.
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, profileInfo.id);
        ParcelWriter2.writeString(parcel, 2, profileInfo.name, false);
        ParcelWriter2.writeLong(parcel, 3, profileInfo.time);
        ParcelWriter2.writeLongObject(parcel, 4, profileInfo.count, false);
        ParcelWriter2.writeFloatObject(parcel, 5, null, false);
        ParcelWriter2.writeString(parcel, 6, profileInfo.title, false);
        ParcelWriter2.writeString(parcel, 7, profileInfo.subtitle, false);
        ParcelWriter2.writeDoubleObject(parcel, 8, profileInfo.rating, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
