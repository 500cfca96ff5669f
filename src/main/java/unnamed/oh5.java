/*
 * Parcelable pairing an int and a ui5, with rh5 as its creator. writeToParcel writes the two
 * values as fields 1 and 2 between the ux3.a and ux3.b calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class oh5 extends a3 {
    public static final Parcelable.Creator<oh5> CREATOR = new rh5();
    public final int a;
    public final ui5 b;

    public oh5(int a, ui5 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = ux3.a(parcel);
        ux3.i(parcel, 1, this.a);
        ux3.m(parcel, 2, b, i, false);
        ux3.b(parcel, a);
    }
}
