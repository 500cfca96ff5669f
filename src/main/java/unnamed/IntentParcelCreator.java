/*
 * Rebuilds an IntentResult from a parcel. It reads field headers up to the end position taken from
 * the parcel's header, keeps field 1 as an Intent and skips every other field. If field 1 is
 * missing, the result holds null; if it appears twice, the later one wins.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelCreator implements Parcelable.Creator<IntentResult> {
    @Override
    public final IntentResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(intent);
    }

    @Override
    public final IntentResult[] newArray(int i) {
        return new IntentResult[i];
    }
}
