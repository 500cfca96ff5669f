/*
 * Holds a version number, a ConnectionResult and a payload, all fixed at construction, and writes
 * them to a Parcel as one object with numbered fields. writeToParcel brackets the three fields
 * between a header start and finish so that the object's extent is recorded.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<ConnectionResultParcel> CREATOR = new ConnectionResultParcelCreator();
   public final int version;
   public final ConnectionResult connectionResult;
   public final ConnectionPayload payload;

   public ConnectionResultParcel(int version, ConnectionResult connectionResult, ConnectionPayload payload) {
      this.version = version;
      this.connectionResult = connectionResult;
      this.payload = payload;
   }

   public final ConnectionResult getConnectionResult() {
      return this.connectionResult;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned position is needed by finishObjectHeader to record the object's total length.
      int beginObjectHeader = ParcelWriter2.beginObjectHeader(parcel);
      // Field ids 1 to 3 label each value in the parcel, so a reader matching on ids depends on
      // them staying the same.
      ParcelWriter2.writeInt(parcel, 1, version);
      ParcelWriter2.writeParcelable(parcel, 2, connectionResult, flags, false);
      ParcelWriter2.writeParcelable(parcel, 3, payload, flags, false);
      ParcelWriter2.finishObjectHeader(parcel, beginObjectHeader);
   }

   public final ConnectionPayload getPayload() {
      return this.payload;
   }
}
