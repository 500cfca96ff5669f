/*
 * Parcelable record of an int uid, a non-null string and two mutable boolean flags, whose fields
 * also carry Gson serialized-name keys for JSON mapping. writeToParcel writes the fields in the
 * order enabled, uid, toUidCoins, checked, and the nested CoinTransferCreator reads them back in
 * that same order through the constructor. Every getter, setter and parcel method adds 31 to the
 * shared static counter AloStatic.AlO_PACK before doing its work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class CoinTransfer implements Parcelable {
   @SerializedName("EBgEWgIEMAMVEwAMXQ===")
   private final int uid;
   @SerializedName("FwAyWwgIMBMOGxoK=")
   private final String toUidCoins;
   @SerializedName("ChwySAgeHAQ==")
   private boolean enabled;
   @SerializedName("ChwyQAQb=")
   private boolean checked;
   public static final Parcelable.Creator<CoinTransfer> CREATOR = new CoinTransferCreator();

   /**
    * Parameter order matches the parcel layout, so fromParcel can pass its reads straight in. A
    * null toUidCoins makes the Intrinsics check throw.
    */
   public CoinTransfer(boolean enabled, int uid, String toUidCoins, boolean checked) {
      Intrinsics.checkNotNullParameter(toUidCoins, "to_uid_coins");
      this.enabled = enabled;
      this.uid = uid;
      this.toUidCoins = toUidCoins;
      this.checked = checked;
   }

   public final int getUid() {
      AloStatic.AlO_PACK += 31;
      return this.uid;
   }

   public final String getToUidCoins() {
      AloStatic.AlO_PACK += 31;
      return this.toUidCoins;
   }

   public final boolean getEnabled() {
      AloStatic.AlO_PACK += 31;
      return this.enabled;
   }

   public final boolean getChecked() {
      AloStatic.AlO_PACK += 31;
      return this.checked;
   }

   @Override
   public int describeContents() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   public final void setEnabled(boolean enabled) {
      AloStatic.AlO_PACK += 31;
      this.enabled = enabled;
   }

   public final void setChecked(boolean checked) {
      AloStatic.AlO_PACK += 31;
      this.checked = checked;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(out, "out");
      // Booleans are written as ints, 1 for true and 0 for false. Reordering these writes needs
      // the same change in fromParcel, or values land in the wrong fields.
      out.writeInt(this.enabled ? 1 : 0);
      out.writeInt(this.uid);
      out.writeString(this.toUidCoins);
      out.writeInt(this.checked ? 1 : 0);
   }

   public static final class CoinTransferCreator implements Parcelable.Creator {
      public final CoinTransfer fromParcel(Parcel parcel) {
         AloStatic.AlO_PACK += 31;
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the four reads take the parcel in write
         // order. Any nonzero int decodes as true.
         return new CoinTransfer(parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
      }

      public final CoinTransfer[] newCoinTransferArray(int size) {
         AloStatic.AlO_PACK += 31;
         return new CoinTransfer[size];
      }

      @Override
      public Object createFromParcel(Parcel parcel) {
         AloStatic.AlO_PACK += 31;
         return fromParcel(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         AloStatic.AlO_PACK += 31;
         return newCoinTransferArray(size);
      }
   }
}
