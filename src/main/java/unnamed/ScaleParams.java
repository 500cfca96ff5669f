/*
 * A Parcelable holding four int counts, written and read as a fixed sequence of four ints, with
 * Gson key names for JSON. The CREATOR rebuilds instances from a Parcel through the reading
 * constructor. The transient fields take part in neither parcelling nor Gson serialisation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ScaleParams implements Parcelable {
   /**
    * Android looks up this static CREATOR field by name when unparcelling; createFromParcel and
    * newArray each delegate to a helper method.
    */
   public static final Creator<ScaleParams> CREATOR = (Creator)(new Creator<ScaleParams>() {
      public transient char flag;
      public transient long time;

      public void reset() {
         AloStatic.AlO_PACK += 31;
      }

      public void update(long value) {
         AloStatic.AlO_PACK += 31;
      }

      public ScaleParams create(Parcel source) {
         AloStatic.AlO_PACK += 31;
         return new ScaleParams(source);
      }

      @Override
      public ScaleParams createFromParcel(Parcel source) {
         AloStatic.AlO_PACK += 31;
         return create(source);
      }

      public ScaleParams[] createArray(int size) {
         AloStatic.AlO_PACK += 31;
         return new ScaleParams[size];
      }

      @Override
      public ScaleParams[] newArray(int size) {
         AloStatic.AlO_PACK += 31;
         return createArray(size);
      }
   });
   /**
    * Left out of the Parcel and, by Gson's default handling of transient fields, out of JSON.
    */
   public transient long timestamp;
   public transient int mode;
   public transient float scale;
   /**
    * Gson uses these annotation strings as the JSON keys instead of the field names.
    */
   @SerializedName("DwYGSw===")
   public int primaryCount;
   @SerializedName("AgsJcQ0FBBU==")
   public int secondaryCount;
   @SerializedName("EAwCXAQ==")
   public int tertiaryCount;
   @SerializedName("DQoVcQAICy8NGx8c=")
   public int quaternaryCount;

   /**
    * Reads in exactly the order writeToParcel writes; reordering either side swaps values between
    * fields.
    */
   public ScaleParams(Parcel in) {
      this.primaryCount = in.readInt();
      this.secondaryCount = in.readInt();
      this.tertiaryCount = in.readInt();
      this.quaternaryCount = in.readInt();
   }

   public float ratioBetween(long expectedWidth, long originalWidth) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public float getRatio() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public void applyScale(float setRatio) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public int describeContents() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      AloStatic.AlO_PACK += 31;
      dest.writeInt(this.primaryCount);
      dest.writeInt(this.secondaryCount);
      dest.writeInt(this.tertiaryCount);
      dest.writeInt(this.quaternaryCount);
   }
}
