package unnamed;

import android.os.Parcelable;

/**
 * Base of the parcelable values that write themselves field by field with ParcelWriter2; they
 * hold no file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
