/*
 * Parcelable holding two ints and a Bundle, written as a header-framed parcel with field ids 1 for
 * code, 2 for value and 3 for extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraBundleParcel> CREATOR = new ExtraBundleParcelCreator();
    public final int code;
    public final Bundle extras;
    public final int value;

    public ExtraBundleParcel(int i, int i2, Bundle bundle) {
        this.code = i;
        this.value = i2;
        this.extras = bundle;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs to close the frame, so
        // every field write must fall between the two calls.
        int headerStart = ParcelWriter2.beginHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, this.code);
        ParcelWriter2.writeInt(parcel, 2, getValue());
        ParcelWriter2.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter2.finishHeader(parcel, headerStart);
    }
}
