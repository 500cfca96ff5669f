/*
 * Data record of eight values that Gson reads from JSON and that moves between Android components
 * as a Parcelable. Gson maps each field through its SerializedName key. The transient fields are
 * skipped by Gson and never written to a Parcel. writeToParcel and the Parcel constructor must
 * keep the same order, createdAt first and then seven ints, because a Parcel is read back by
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class RewardPayload implements Parcelable {

    @SerializedName("AAADXRQBCg===")
    private int type;

    @SerializedName("EQoPTwIHMBoEBREV=")
    private int source;

    @SerializedName("EQoLQgQPGw===")
    private int amount;

    @SerializedName("AAAEQBI==")
    private int count;

    @SerializedName("CQoaSw0==")
    private int rank;

    public transient long stamp;

    @SerializedName("AQ4BTw8PCg===")
    private long createdAt;

    @SerializedName("ChwyTw8PBx8T=")
    private int level;
    /**
     * The platform rebuilds instances through CREATOR: createFromParcel goes through fromParcel to
     * the Parcel constructor, and newArray goes through newPayloadArray to a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<RewardPayload> CREATOR = new Parcelable.Creator<RewardPayload>() {
        public transient long lastTime;
        public transient int hits;
        public transient float weight;

        public float ratioBetween(long from, long to) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        public int bucketOf(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override // android.os.Parcelable.Creator
        public RewardPayload createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
        }

        public RewardPayload fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new RewardPayload(parcel);
        }

        public RewardPayload[] newPayloadArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new RewardPayload[size];
        }

        @Override // android.os.Parcelable.Creator
        public RewardPayload[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newPayloadArray(size);
        }
    };

    @SerializedName("EAwMQgQ==")
    private int status;

    public transient char marker;

    /**
     * Leaves every field 0; Gson can use this no-argument constructor and then set fields by
     * reflection.
     */
    public RewardPayload() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: createdAt, type, amount, status, level,
     * count, rank, source. Changing one side without the other shifts every later value into the
     * wrong field.
     */
    public RewardPayload(Parcel parcel) {
        this.createdAt = parcel.readLong();
        this.type = parcel.readInt();
        this.amount = parcel.readInt();
        this.status = parcel.readInt();
        this.level = parcel.readInt();
        this.count = parcel.readInt();
        this.rank = parcel.readInt();
        this.source = parcel.readInt();
    }

    public long compareFlags(char level, char mask) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measureElapsed() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }
    public long getCreatedAt() {
        AloStatic.AlO_PACK += 31;
        return this.createdAt;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // Example: createdAt 10 and type 2 go out as a long then an int, and the constructor reads
        // readLong then readInt; swapping two writes would swap the values read back.
        dest.writeLong(this.createdAt);
        dest.writeInt(this.type);
        dest.writeInt(this.amount);
        dest.writeInt(this.status);
        dest.writeInt(this.level);
        dest.writeInt(this.count);
        dest.writeInt(this.rank);
        dest.writeInt(this.source);
    }
}
