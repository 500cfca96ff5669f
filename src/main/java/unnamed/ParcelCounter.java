/*
 * Parcelable pairing a string id with a long count held in an AtomicLong, so get, set and add on
 * the count are atomic across threads. writeToParcel writes the id and then the count, and CREATOR
 * rebuilds the object through the marker constructor, which reads them back in that order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class ParcelCounter implements Parcelable {
    public final AtomicLong counter;
    public final String id;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelCounter> CREATOR = new Parcelable.Creator<ParcelCounter>() {
        @Override
        public ParcelCounter createFromParcel(Parcel parcel) {
            return new ParcelCounter(parcel, null);
        }

        @Override
        public ParcelCounter[] newArray(int i) {
            return new ParcelCounter[i];
        }
    };

    public ParcelCounter(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel, string first and then long, or the id and count are
     * read from the wrong positions.
     */
    private ParcelCounter(Parcel parcel) {
        this.id = parcel.readString();
        this.counter = new AtomicLong(parcel.readLong());
    }
   /**
    * New counters start at 0.
    */
   public  ParcelCounter(String counterId) {
        this.id = counterId;
        this.counter = new AtomicLong(0L);
    }
   public  long getCount() {
       return this.counter.get();
   }

    public String getId() {
        return this.id;
    }

    public void setCount(long count) {
        this.counter.set(count);
    }
    public void addCount(long countDelta) {
        this.counter.addAndGet(countDelta);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        // Writes the value at this moment; adds made later are not in the parcel.
        parcel.writeLong(this.counter.get());
    }
}
