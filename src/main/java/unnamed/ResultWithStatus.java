/*
 * Parcelable result holding a list and a token, whose status depends only on whether the token is
 * set. writeToParcel writes the list as field 1 and the token as field 2 inside an object header,
 * and CREATOR is the reader for that layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ResultWithStatus extends AbstractSafeParcelable implements StatusResult {
    public static final Parcelable.Creator<ResultWithStatus> CREATOR = new ResultWithStatusCreator();
    public final List items;
    public final String token;

    public ResultWithStatus(List items, String token) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        return token != null ? Status.e : Status.i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int begin = ParcelWriter2.beginObjectHeader(dest);
        ParcelWriter2.writeStringList(dest, 1, items, false);
        ParcelWriter2.writeString(dest, 2, token, false);
        ParcelWriter2.finishObjectHeader(dest, begin);
    }
}
