/*
 * Holds a group of items as a Gson-mapped, Parcelable value: a GroupInfo header plus primary and
 * secondary ItemData lists, where GroupInfo carries two ints and one ItemData. Parceling writes
 * the header first and then the two lists, and each constructor reads fields back in exactly the
 * order its writeToParcel writes them. Most methods add 31 to the shared static counter
 * AloStatic.AlO_PACK, so parceling also changes that global state. The four slot fields at the end
 * exist only in memory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ItemGroup implements Parcelable {
   @SerializedName("AhweRxIYDh4VLRgQXRU==")
   public List<ItemData> secondaryItems;
   @SerializedName("BQ4ARw0V=")
   public GroupInfo info;
   @SerializedName("BwodWxUVMBwIAQA==")
   public List<ItemData> primaryItems;
   /**
    * Transient, so Gson skips this field and stamp; writeToParcel does not write them either.
    */
   public transient char marker;
   public transient long stamp;
   /**
    * createFromParcel calls fromParcel, which calls the Parcel constructor. Each unmarshalled
    * group therefore adds 31 twice, 62 in all, to AloStatic.AlO_PACK.
    */
   public static final Parcelable.Creator<ItemGroup> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
      public transient long stamp;
      public transient int count;
      public transient float ratio;

      // Ignores its arguments; its only effect is the counter increment. scale and round behave
      // the same way and return fixed values.
      public void track(long start, long end) {
         AloStatic.AlO_PACK += 31;
      }

      public float scale() {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      public int round(float value) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      @Override
      public Object createFromParcel(Parcel parcel) {
         AloStatic.AlO_PACK += 31;
         return fromParcel(parcel);
      }

      public ItemGroup fromParcel(Parcel parcel) {
         AloStatic.AlO_PACK += 31;
         return new ItemGroup(parcel);
      }

      public ItemGroup[] newItemGroupArray(int size) {
         AloStatic.AlO_PACK += 31;
         return new ItemGroup[size];
      }

      @Override
      public Object[] newArray(int size) {
         AloStatic.AlO_PACK += 31;
         return newItemGroupArray(size);
      }
   });

   /**
    * Reads in the order writeToParcel writes: info, then the primary list, then the secondary
    * list. Swapping any two reads would misparse the stream. A null list written by writeTypedList
    * comes back as null.
    */
   public ItemGroup(Parcel p) {
      this.info = p.readParcelable(GroupInfo.class.getClassLoader());
      this.primaryItems = p.createTypedArrayList(ItemData.CREATOR);
      this.secondaryItems = p.createTypedArrayList(ItemData.CREATOR);
   }

   /**
    * Returns 1 for any input. Its only effect is adding 31 to the shared counter.
    */
   public long markChar(char value) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public long markRange(long from, long to) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   @Override
   public int describeContents() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      AloStatic.AlO_PACK += 31;
      // The order must match the Parcel constructor. A null info is written as null and read back
      // as null.
      out.writeParcelable(this.info, flags);
      out.writeTypedList(this.primaryItems);
      out.writeTypedList(this.secondaryItems);
   }

	public static final class GroupInfo implements Parcelable {
      @SerializedName("AhweRxIYDh4VLRkYVj4eBQ4==")
      public int itemLimit;
      @SerializedName("DBgDSxM==")
      public ItemData item;
      @SerializedName("BwodWxUVMB0ACisXWww==")
      public int itemCount;
      public transient long stamp;
      public transient int count;
      public transient float ratio;
      public static final Parcelable.Creator<GroupInfo> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
         public transient char marker;
         public transient long stamp;

         public float scale() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         public long shift(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public ItemGroup.GroupInfo fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new ItemGroup.GroupInfo(parcel);
         }

         @Override
         public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
         }

         public ItemGroup.GroupInfo[] newGroupInfoArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new ItemGroup.GroupInfo[size];
         }

         @Override
         public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newGroupInfoArray(size);
         }
      });

      /**
       * Reads itemCount before itemLimit, matching writeToParcel. For example, a count of 3 and a
       * limit of 10 are written as ints 3 and 10, followed by the item.
       */
      public GroupInfo(Parcel parcel) {
         this.itemCount = parcel.readInt();
         this.itemLimit = parcel.readInt();
         this.item = parcel.readParcelable(ItemData.class.getClassLoader());
      }

      /**
       * track, resize and reset change no field. Each only adds 31 to AloStatic.AlO_PACK.
       */
      public void track(long value) {
         AloStatic.AlO_PACK += 31;
      }

      public void resize(int width, int height) {
         AloStatic.AlO_PACK += 31;
      }

      public void reset() {
         AloStatic.AlO_PACK += 31;
      }

      @Override
      public int describeContents() {
         AloStatic.AlO_PACK += 31;
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         AloStatic.AlO_PACK += 31;
         out.writeInt(this.itemCount);
         out.writeInt(this.itemLimit);
         out.writeParcelable(this.item, flags);
      }
   }

   /** The picks in the four slots, read by slot number (0 to 3) by the card screen. */
   public ItemData.Item firstItem;
   /**
    * Neither writeToParcel nor the Parcel constructor touches these slots, so all four are null in
    * a group rebuilt from a Parcel.
    */
   public ItemData.Item secondItem;
   public ItemData.Item thirdItem;
   public ItemData.Item fourthItem;

   /**
    * Plain accessors that, unlike most other methods, leave the counter alone.
    */
   public ItemData.Item getFirstItem() {
      return firstItem;
   }

   public ItemData.Item getSecondItem() {
      return secondItem;
   }

   public ItemData.Item getThirdItem() {
      return thirdItem;
   }

   public ItemData.Item getFourthItem() {
      return fourthItem;
   }
}
