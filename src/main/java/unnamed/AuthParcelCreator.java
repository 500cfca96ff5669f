/*
 * Parcelable creator that rebuilds a MessengerWrapper from the strong binder read out of a parcel,
 * and builds MessengerWrapper arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MessengerWrapper(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerWrapper[i];
    }
}
