/*
 * Parcelable.Creator that rebuilds a pl5 from a parcel written as tagged fields. It reads headers
 * until the data position reaches the end value taken from ParcelReader.u, and stores each known
 * field id's value in a local. Unknown ids are handed to ParcelReader.t. After the loop, the
 * eleven locals go to the pl5 constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.u(parcel);
        String firstText = null;
        String secondText = null;
        ProfileInfo profileInfo = null;
        String thirdText = null;
        TrackingEvent firstEvent = null;
        TrackingEvent secondEvent = null;
        TrackingEvent thirdEvent = null;
        long firstTime = 0;
        long secondTime = 0;
        long thirdTime = 0;
        // Fields missing from the parcel keep these defaults: null for text and objects, 0 for
        // times and false for the flag.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int position = ParcelReader.n(parcel);
            // The id taken from each header picks the target local. A repeated id simply
            // overwrites the earlier value.
            switch (ParcelReader.i(position)) {
                case 2:
                    firstText = ParcelReader.d(parcel, position);
                    continue;
                case 3:
                    secondText = ParcelReader.d(parcel, position);
                    continue;
                case 4:
                    profileInfo = ParcelReader.c(parcel, position, ProfileInfo.CREATOR);
                    continue;
                case 5:
                    firstTime = ParcelReader.q(parcel, position);
                    continue;
                case 6:
                    flag = ParcelReader.j(parcel, position);
                    continue;
                case 7:
                    thirdText = ParcelReader.d(parcel, position);
                    continue;
                case 8:
                    firstEvent = ParcelReader.c(parcel, position, TrackingEvent.CREATOR);
                    continue;
                case 9:
                    secondTime = ParcelReader.q(parcel, position);
                    continue;
                case 10:
                    secondEvent = ParcelReader.c(parcel, position, TrackingEvent.CREATOR);
                    continue;
                case 11:
                    thirdTime = ParcelReader.q(parcel, position);
                    continue;
                case 12:
                    thirdEvent = ParcelReader.c(parcel, position, TrackingEvent.CREATOR);
                    continue;
                default:
                    ParcelReader.t(parcel, position);
                    continue;
            }
        }
        // Runs after the loop with the same end bound.
        ParcelReader.h(parcel, end);
        // Argument order follows field ids 2 through 12; for example, firstTime (id 5) sits
        // between profileInfo (id 4) and flag (id 6).
        return new pl5(firstText, secondText, profileInfo, firstTime, flag, thirdText, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null.
        return new pl5[i];
    }
}
