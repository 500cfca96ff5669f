/*
 * Immutable parcelable state holding a payload, visible and active flags, weight and offset arrays
 * and a count, with CREATOR to rebuild it. writeToParcel writes each field under its own numbered
 * tag, 1 to 6, between an opening header and its finishing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SegmentState extends ParcelableModel {
    public static final Parcelable.Creator<SegmentState> CREATOR = new SegmentStateCreator();

    /**
     * The arrays are kept and returned as passed in, not copied, so a caller's changes to them
     * show through here.
     */
    public final int[] weights;
    public final int count;
    public final int[] offsets;
    public final Payload payload;
    public final boolean visible;
    public final boolean active;

    public SegmentState(Payload payload, boolean visible, boolean active, int[] weights, int count, int[] offsets) {
        this.payload = payload;
        this.visible = visible;
        this.active = active;
        this.weights = weights;
        this.count = count;
        this.offsets = offsets;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public int[] getWeights() {
        return weights;
    }

    public int getCount() {
        return count;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes to finishObjectHeader to close the object, so all field
        // writes must stay between these two calls.
        int header = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeParcelable(parcel, 1, this.payload, i, false);
        ParcelWriter2.writeBoolean(parcel, 2, isVisible());
        ParcelWriter2.writeBoolean(parcel, 3, isActive());
        ParcelWriter2.writeIntArray(parcel, 4, this.getWeights(), false);
        ParcelWriter2.writeInt(parcel, 5, this.getCount());
        ParcelWriter2.writeIntArray(parcel, 6, this.getOffsets(), false);
        ParcelWriter2.finishObjectHeader(parcel, header);
    }

    public boolean isActive() {
        return active;
    }

    public final Payload getPayload() {
        return payload;
    }
}
