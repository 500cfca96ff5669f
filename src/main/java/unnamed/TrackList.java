/*
 * Holds a list of track entries that Gson can read under encoded JSON keys and that can be passed
 * between Android components as a Parcelable. TrackList parcels its list with writeList and reads
 * it back into a fresh ArrayList. Each TrackItem writes its seven fields in a fixed order, and its
 * Parcel constructor reads them back in that same order. Both classes expose public CREATOR
 * objects that Android looks up to rebuild instances, each routing createFromParcel to the Parcel
 * constructor. The transient fields are skipped by Gson and are never written to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TrackList implements Parcelable {
    public transient long cachedTime;
    public transient int cachedCount;
    public transient float cachedScale;
    @SerializedName("AAADSA===")
    private List<TrackItem> tracks;

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public float getLevel(int i) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int compareLevels(float f, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * One track entry: title and artist are strings, and volume, pan, start, duration and position
     * are ints, all private.
     */
    public static final class TrackItem implements Parcelable {
        public transient float cachedRatio;
        public transient char cachedMarker;
        public transient long cachedStamp;
        @SerializedName("DQ4ASw===")
        private String artist;
        @SerializedName("BA4ASz4YFgAE=")
        private int duration;
        @SerializedName("DwYZWg0JMBcAHxEmWhgAFQ===")
        private int start;
        @SerializedName("Chw+Sw0JDAQEFg===")
        private int position;
        @SerializedName("BhkIQBUlCw===")
        private int pan;
        @SerializedName("BwYeTwMACg===")
        private int volume;
        @SerializedName("Fh0B=")
        private String title;

        /**
         * The only setter; the other fields change only through Gson or parcel reading.
         */
        public void setPosition(int i) {
            AloStatic.AlO_PACK += 31;
            position = i;
        }

        public long getTimestamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getLength(char c) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float computeRatio(long mathOffset, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            // Reports no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            AloStatic.AlO_PACK += 31;
            // This write order must match the read order in TrackItem(Parcel); swapping two int
            // lines would silently swap their values on the other side.
            parcel.writeString(title);
            parcel.writeString(artist);
            parcel.writeInt(volume);
            parcel.writeInt(pan);
            parcel.writeInt(start);
            parcel.writeInt(duration);
            parcel.writeInt(position);
        }

        /**
         * Found by name when a TrackItem is read from a parcel; createFromParcel goes through
         * create to the Parcel constructor.
         */
        public static final Parcelable.Creator<TrackItem> CREATOR = new Parcelable.Creator<TrackItem>() {
            public transient int index;
            public transient float weight;

            @Override
            public TrackItem createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return create(parcel);
            }

            @Override
            public TrackItem[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return createArray(i);
            }

            public long resolveIndex(int param) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void adjustWeight(float sqrtScale, float flickerBlend) {
                AloStatic.AlO_PACK += 31;
            }

            public TrackItem create(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new TrackItem(parcel);
            }

            public TrackItem[] createArray(int i) {
                AloStatic.AlO_PACK += 31;
                return new TrackItem[i];
            }

        };

        /**
         * Leaves all fields at their defaults until Gson or setPosition fills them.
         */
        public TrackItem() {
        }

        /**
         * Reads in the order writeToParcel writes: title, artist, volume, pan, start, duration,
         * position.
         */
        public TrackItem(Parcel parcel) {
            title = parcel.readString();
            artist = parcel.readString();
            volume = parcel.readInt();
            pan = parcel.readInt();
            start = parcel.readInt();
            duration = parcel.readInt();
            position = parcel.readInt();
        }

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return title;
        }

        public String getArtist() {
            AloStatic.AlO_PACK += 31;
            return artist;
        }

        public int getStart() {
            AloStatic.AlO_PACK += 31;
            return start;
        }

        public int getPosition() {
            AloStatic.AlO_PACK += 31;
            return position;
        }

        public int getDuration() {
            AloStatic.AlO_PACK += 31;
            return duration;
        }

    }

    /**
     * Returns the field itself, so changes made to the list show up in this object.
     */
    public List<TrackItem> getTracks() {
        AloStatic.AlO_PACK += 31;
        return tracks;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AloStatic.AlO_PACK += 31;
        // Each element is written through its own writeToParcel.
        parcel.writeList(tracks);
    }

    public static final Parcelable.Creator<TrackList> CREATOR = new Parcelable.Creator<TrackList>() {
        @Override
        public TrackList createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return create(parcel);
        }

        @Override
        public TrackList[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return createArray(i);
        }

        public int compareChars(char charOffset, char local) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void clearState() {
            AloStatic.AlO_PACK += 31;
        }

        public TrackList create(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new TrackList(parcel);
        }

        public TrackList[] createArray(int i) {
            AloStatic.AlO_PACK += 31;
            return new TrackList[i];
        }

        public transient char delimiter;
        public transient long sequence;

    };

    public TrackList() {
    }

    public TrackList(Parcel parcel) {
        tracks = new ArrayList<>();
        // The loader of ConfigRecord resolves the element classes while reading, and the list is
        // always non-null after this constructor.
        parcel.readList(tracks, ConfigRecord.class.getClassLoader());
    }

}
