/*
 * Moves a track configuration and its list of slots between Android components through Parcel, and
 * maps the same fields to JSON keys for Gson. TrackBundle writes its TrackConfig as a nested
 * Parcelable and its TrackSlot list as a typed list, and each nested class writes its own ints.
 * Each class's CREATOR calls a Parcel constructor that reads the values back in the same order.
 * Every Creator and instance method adds 31 to the shared static AloStatic.AlO_PACK before its own
 * work, so parcelling also changes that counter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only config and items cross a parcel or JSON; tag and weight are transient, so Gson skips them
 * and writeToParcel never writes them.
 */
public final class TrackBundle implements Parcelable {
   /**
    * createFromParcel hands off to fromParcel, which runs the Parcel constructor; newArray hands
    * off to newBundleArray, which returns an array of nulls of the requested size.
    */
   public static final Creator<TrackBundle> CREATOR = new Creator() {
      public transient float ratio;
      public transient char marker;
      public transient long stamp;

      public void shift(float from, float to) {
         AloStatic.AlO_PACK += 31;
      }

      public int count() {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      public int rank(long value) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      @Override
      public Object createFromParcel(Parcel source) {
         AloStatic.AlO_PACK += 31;
         return this.fromParcel(source);
      }

      public TrackBundle fromParcel(Parcel in) {
         AloStatic.AlO_PACK += 31;
         return new TrackBundle(in);
      }

      public TrackBundle[] newBundleArray(int size) {
         AloStatic.AlO_PACK += 31;
         return new TrackBundle[size];
      }

      @Override
      public Object[] newArray(int size) {
         AloStatic.AlO_PACK += 31;
         return this.newBundleArray(size);
      }
   };
   public transient int tag;
   public transient float weight;
   /**
    * These keys are the exact JSON property names Gson reads and writes, so renaming one stops
    * existing JSON from mapping onto the field.
    */
   @SerializedName("BQYDRxIEMAMCExgc=")
   public TrackBundle.TrackConfig config;
   @SerializedName("BQYDRxIEMAMCHQYc=")
   public List<TrackBundle.TrackSlot> items;

   /**
    * Reads in the order writeToParcel writes, config first and then the slot list; swapping either
    * side misreads the stream. A null config or a null list that was written comes back as null.
    */
   public TrackBundle(Parcel parcel) {
      // TrackConfig's class loader lets the class name stored by writeParcelable resolve back to
      // TrackConfig, whose CREATOR then rebuilds the config.
      this.config = (TrackBundle.TrackConfig)parcel.readParcelable(TrackBundle.TrackConfig.class.getClassLoader());
      // Reads the slot count, then builds each slot through TrackSlot.CREATOR into a new
      // ArrayList.
      this.items = parcel.createTypedArrayList(TrackBundle.TrackSlot.CREATOR);
   }

   public int combine(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public long stamp() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   @Override
   public int describeContents() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      AloStatic.AlO_PACK += 31;
      // The caller's flags are passed on so the nested config is written in the same context.
      parcel.writeParcelable(this.config, flags);
      // writeTypedList calls each slot's own writeToParcel, so TrackSlot, not this class, sets the
      // slot layout.
      parcel.writeTypedList(this.items);
   }

   /**
    * Sixteen int settings. They are parcelled in declaration order, mode through tolerance, then
    * contentPoints and basePoints, which is 72 bytes per config.
    */
   public static final class TrackConfig implements Parcelable {
      /**
       * These transient fields are skipped by Gson and never parcelled, so after a round trip they
       * hold their defaults.
       */
      public transient long stamp;
      public transient int tag;
      public transient float weight;
      @SerializedName("AQ4eSw===")
      public int mode;
      @SerializedName("CgEZSxMJHAQ==")
      public int level;
      @SerializedName("Ag0CWxUzAhU==")
      public int speed;
      @SerializedName("CgsITw0zAxEDFxg==")
      public int gain;
      @SerializedName("AQ4ORTEEAAQO=")
      public int offset;
      @SerializedName("BR0ESw8IMBcOExg==")
      public int delay;
      @SerializedName("AAADWgQCGw===")
      public int limit;
      @SerializedName("Ah0ITw===")
      public int threshold;
      @SerializedName("CQAP=")
      public int count;
      @SerializedName("EAICRQQ==")
      public int index;
      @SerializedName("Bx0EQAo==")
      public int radius;
      @SerializedName("AQAJVwMZBhwFGxoe=")
      public int period;
      @SerializedName("EwoZ=")
      public int multiplier;
      @SerializedName("EAwFQQ4A=")
      public int step;
      @SerializedName("CwoESQkY=")
      public int bias;
      @SerializedName("AQAJVw===")
      public int tolerance;

      /**
       * Reached through readParcelable in TrackBundle's Parcel constructor; createFromParcel goes
       * through fromParcel to the Parcel constructor.
       */
      public static final Creator<TrackConfig> CREATOR = new Creator() {
         public transient char marker;
         public transient long stamp;

         public void mark(char marker) {
            AloStatic.AlO_PACK += 31;
         }

         public void span(long start, long end) {
            AloStatic.AlO_PACK += 31;
         }

         public TrackBundle.TrackConfig fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new TrackConfig(in);
         }

         public TrackBundle.TrackConfig[] newConfigArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new TrackConfig[size];
         }

         @Override
         public Object createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return this.fromParcel(source);
         }

         @Override
         public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return this.newConfigArray(size);
         }
      };

      @Override
      public int describeContents() {
         AloStatic.AlO_PACK += 31;
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int i) {
         // The Parcel constructor must read exactly these eighteen ints in this sequence, so any
         // new field goes in at the same position on both sides.
         AloStatic.AlO_PACK += 31;
         parcel.writeInt(this.mode);
         parcel.writeInt(this.level);
         parcel.writeInt(this.speed);
         parcel.writeInt(this.gain);
         parcel.writeInt(this.offset);
         parcel.writeInt(this.delay);
         parcel.writeInt(this.limit);
         parcel.writeInt(this.threshold);
         parcel.writeInt(this.count);
         parcel.writeInt(this.index);
         parcel.writeInt(this.radius);
         parcel.writeInt(this.period);
         parcel.writeInt(this.multiplier);
         parcel.writeInt(this.step);
         parcel.writeInt(this.bias);
         parcel.writeInt(this.tolerance);
         parcel.writeInt(this.contentPoints);
         parcel.writeInt(this.basePoints);
      }

      /**
       * If one read is dropped or added, every later value shifts: without the gain read, gain
       * would get the offset value and each field after it would be one off.
       */
      public TrackConfig(Parcel parcel) {
         this.mode = parcel.readInt();
         this.level = parcel.readInt();
         this.speed = parcel.readInt();
         this.gain = parcel.readInt();
         this.offset = parcel.readInt();
         this.delay = parcel.readInt();
         this.limit = parcel.readInt();
         this.threshold = parcel.readInt();
         this.count = parcel.readInt();
         this.index = parcel.readInt();
         this.radius = parcel.readInt();
         this.period = parcel.readInt();
         this.multiplier = parcel.readInt();
         this.step = parcel.readInt();
         this.bias = parcel.readInt();
         this.tolerance = parcel.readInt();
         this.contentPoints = parcel.readInt();
         this.basePoints = parcel.readInt();
      }

      /**
       * Leaves every int at 0; Gson can use it to build a config from JSON.
       */
      public TrackConfig() {
      }

      public void reset() {
         AloStatic.AlO_PACK += 31;
      }

      public float valueAt(int step) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      public int compare(float marker, float period) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      /** Points of the two profile parts that no config key above names; read by the profile score. */
      public int contentPoints;
      public int basePoints;
   }

   /**
    * A slot of three ints, left, top and right, parcelled as 12 bytes; its transient fields are
    * neither parcelled nor mapped by Gson.
    */
   public static final class TrackSlot implements Parcelable {
      public transient float weight;
      public transient char marker;
      public transient long stamp;
      @SerializedName("EAwCXAQ==")
      public int left;
      @SerializedName("DwYGSw===")
      public int top;
      @SerializedName("AgsJcQ0FBBU==")
      public int right;

      /**
       * createTypedArrayList in TrackBundle's Parcel constructor calls this once per slot.
       */
      public static final Creator<TrackSlot> CREATOR = new Creator() {
         public transient char marker;
         public transient long stamp;

         public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
         }

         public long advance(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public TrackBundle.TrackSlot fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new TrackSlot(in);
         }

         public TrackBundle.TrackSlot[] newSlotArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new TrackSlot[size];
         }

         @Override
         public Object createFromParcel(Parcel source) {
            AloStatic.AlO_PACK += 31;
            return this.fromParcel(source);
         }

         @Override
         public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return this.newSlotArray(size);
         }
      };

      @Override
      public int describeContents() {
         AloStatic.AlO_PACK += 31;
         return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int i) {
         // left, top, right must stay in the same order as the reads in the Parcel constructor.
         AloStatic.AlO_PACK += 31;
         parcel.writeInt(this.left);
         parcel.writeInt(this.top);
         parcel.writeInt(this.right);
      }

      /**
       * A slot written with left 5, top 10 and right 20 gives back 5, 10 and 20 in turn; a
       * reordered read would swap those values.
       */
      public TrackSlot(Parcel parcel) {
         this.left = parcel.readInt();
         this.top = parcel.readInt();
         this.right = parcel.readInt();
      }

      /**
       * Gson can use this; all three ints start at 0.
       */
      public TrackSlot() {
      }

      public int getCount() {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      public void mark(char marker) {
         AloStatic.AlO_PACK += 31;
      }

      public long mix(long limit, long marker) {
         AloStatic.AlO_PACK += 31;
         return 1L;
      }
   }
}
