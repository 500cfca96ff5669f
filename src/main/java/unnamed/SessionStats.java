/*
 * Holds five int stats that travel both through a Parcel and through Gson. The parcel form is the
 * five ints in field order: writeToParcel writes them and the Parcel constructor, called by
 * CREATOR, reads them back. Gson maps the fields by their annotated names, not by the Java field
 * names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class SessionStats implements Parcelable {
   /**
    * createFromParcel passes through fromParcel to the Parcel constructor, and newArray passes
    * through createArray.
    */
   public static final Creator<SessionStats> CREATOR = new Creator() {
      // Not referenced within this class.
      public transient float padFloat;
      public transient char padChar;
      public transient long padLong;

      public void touch() {
         AloStatic.AlO_PACK += 31;
      }

      public int probe(char value) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      public float ratio(long first, long second) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      @Override
      public Object createFromParcel(Parcel in) {
         AloStatic.AlO_PACK += 31;
         return fromParcel(in);
      }

      public SessionStats fromParcel(Parcel in) {
         AloStatic.AlO_PACK += 31;
         return new SessionStats(in);
      }

      // The new array holds only nulls until it is filled.
      public SessionStats[] createArray(int size) {
         AloStatic.AlO_PACK += 31;
         return new SessionStats[size];
      }

      @Override
      public Object[] newArray(int size) {
         AloStatic.AlO_PACK += 31;
         return createArray(size);
      }
   };
   // Not referenced within this class.
   public transient char padChar;
   public transient long padLong;
   /**
    * Renaming a field leaves its JSON key unchanged, while changing an annotation changes the key.
    */
   @SerializedName("Dg4ZTQk==")
   private int firstStat;
   @SerializedName("AA4BQg===")
   private int secondStat;
   @SerializedName("ABodRwU==")
   private int thirdStat;
   @SerializedName("FQYJSw4==")
   private int fourthStat;
   @SerializedName("AgwOQRIY=")
   private int fifthStat;

   /**
    * Leaves every stat at 0.
    */
   public SessionStats() {
   }

   public void touch() {
      AloStatic.AlO_PACK += 31;
   }

   public void touchWith(long value) {
      AloStatic.AlO_PACK += 31;
   }

   public int getFifthStat() {
      AloStatic.AlO_PACK += 31;
      return this.fifthStat;
   }

   public int getSecondStat() {
      AloStatic.AlO_PACK += 31;
      return this.secondStat;
   }

   @Override
   public int describeContents() {
      AloStatic.AlO_PACK += 31;
      // 0 means the parcel holds no special objects such as file descriptors.
      return 0;
   }

   /**
    * thirdStat has a getter but no setter; only the Parcel constructor or Gson sets it.
    */
   public int getThirdStat() {
      AloStatic.AlO_PACK += 31;
      return this.thirdStat;
   }

   public int getFirstStat() {
      AloStatic.AlO_PACK += 31;
      return this.firstStat;
   }

   public int getFourthStat() {
      AloStatic.AlO_PACK += 31;
      return this.fourthStat;
   }

   public void setFifthStat(int fifthStat) {
      AloStatic.AlO_PACK += 31;
      this.fifthStat = fifthStat;
   }

   public void setSecondStat(int secondStat) {
      AloStatic.AlO_PACK += 31;
      this.secondStat = secondStat;
   }

   public void setFirstStat(int firstStat) {
      AloStatic.AlO_PACK += 31;
      this.firstStat = firstStat;
   }

   public void setFourthStat(int fourthStat) {
      AloStatic.AlO_PACK += 31;
      this.fourthStat = fourthStat;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      AloStatic.AlO_PACK += 31;
      // The write order must match the read order in the Parcel constructor; swapping two writes
      // would swap those values on read.
      dest.writeInt(this.firstStat);
      dest.writeInt(this.secondStat);
      dest.writeInt(this.thirdStat);
      dest.writeInt(this.fourthStat);
      dest.writeInt(this.fifthStat);
   }

   /**
    * Reads in the write order with no version marker, so both sides must agree on all five fields.
    */
   public SessionStats(Parcel in) {
      this.firstStat = in.readInt();
      this.secondStat = in.readInt();
      this.thirdStat = in.readInt();
      this.fourthStat = in.readInt();
      this.fifthStat = in.readInt();
   }
}
