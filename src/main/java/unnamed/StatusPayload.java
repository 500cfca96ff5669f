/*
 * Immutable Parcelable carrying a code, two flags, a count and a limit. writeToParcel writes them
 * as numbered fields 1 to 5 inside an object header. Reading them back is left to
 * StatusPayloadCreator, which must use the same numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusPayload extends SafeParcelableBase {

    public final int code;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final int limit;

    public StatusPayload(int code, boolean enabled, boolean visible, int count, int limit) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.limit = limit;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public static final Parcelable.Creator<StatusPayload> CREATOR = new StatusPayloadCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is handed back to finishObjectHeader after the last field, so
        // every field write must stay between those two calls.
        int i = ParcelWriter2.beginObjectHeader(out);
        ParcelWriter2.writeInt(out, 1, getCode());
        ParcelWriter2.writeBoolean(out, 2, getEnabled());
        ParcelWriter2.writeBoolean(out, 3, getVisible());
        ParcelWriter2.writeInt(out, 4, getCount());
        ParcelWriter2.writeInt(out, 5, getLimit());
        ParcelWriter2.finishObjectHeader(out, i);
    }
}
