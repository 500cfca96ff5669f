/*
 * Carries a list of ItemEntry records between Android components through Parcel, and also declares
 * Gson field names so the same classes can be filled from JSON. ItemListParcel writes its list
 * with writeList, which hands each element to ItemEntry.writeToParcel. Reading goes back through
 * the ItemListParcel(Parcel) constructor, where readList uses ItemEntry's class loader to find
 * ItemEntry.CREATOR and rebuild each entry with ItemEntry(Parcel). Each ItemEntry writes and reads
 * its fields as one fixed sequence, so the writer and the reader must stay in step. Many methods
 * do nothing but add 31 to AloStatic.AlO_PACK and return a constant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcel implements Parcelable {

    /**
     * Returns 0 because the parcel holds only strings, numbers and nested entries, and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;

        // writeList records the list size and then each element with its class name, so the
        // reading side needs a class loader that can see ItemEntry.
        dest.writeList(items);
    }

    /**
     * Declared with the raw Creator type, so createFromParcel and newArray return Object. Each of
     * them forwards to a typed helper, createItem or newItemArray, which builds the real
     * ItemListParcel objects. Android finds this field by the name CREATOR, so it must stay public
     * static final.
     */
    public static final Creator<ItemListParcel> CREATOR = new Creator() {
        public transient char lastChar;
        public transient long lastStamp;

        // Ignores both arguments and has no effect apart from adding to AloStatic.AlO_PACK.
        public void measureChars(char left, char right) {
            AloStatic.AlO_PACK += 31;
        }

        public float currentWeight() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public ItemListParcel createItem(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new ItemListParcel(in);
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return createItem(in);
        }

        public ItemListParcel[] newItemArray(int size) {
            AloStatic.AlO_PACK += 31;
            // The array comes back with every slot null, for example size 3 gives three nulls, and
            // the caller fills them.
            return new ItemListParcel[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newItemArray(size);
        }
    };

    /**
     * Gson fills this field from JSON by the annotated name. After the no-argument constructor it
     * stays null until Gson sets it.
     */
    @SerializedName("Ex0CShQPGwM==")
    private List<ItemEntry> items;

    /**
     * Left empty so Gson can build the object and then set items by reflection. getItems returns
     * null on an instance built here and never filled.
     */
    public ItemListParcel() {
    }

    public ItemListParcel(Parcel in) {
        // A fresh ArrayList is needed because readList appends into the list it is given; it does
        // not create one.
        items = new ArrayList<>();
        in.readList(items, ItemEntry.class.getClassLoader());

    }

    /**
     * Returns the live list rather than a copy, so a caller that modifies it changes this object.
     */
    public List<ItemEntry> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    public float scaleFor(char key) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    /**
     * Returns 1 whatever items holds; it does not look at the list.
     */
    public int getCount() {
        AloStatic.AlO_PACK += 31;

        return 1;
    }

    public long deltaOf(long left, long right) {
        AloStatic.AlO_PACK += 31;

        return 1L;
    }

    /**
     * Transient, so Java serialization and Gson's default rules skip these fields, and
     * writeToParcel does not write them either.
     */
    public transient long stamp;
    public transient float ratio;
    public transient char flag;

    /**
     * A record of strings, ints, longs and one boolean that can be cloned and can also be sent
     * through a Parcel.
     */
    public static final class ItemEntry implements Cloneable, Parcelable {

        /**
         * Uses the same raw-Creator pattern as the outer class: the Object-returning overrides
         * forward to createItem and newItemArray.
         */
        public static final Creator<ItemEntry> CREATOR = new Creator() {
            public transient int lastCount;
            public transient float lastWeight;

            public long span(int left, int right) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int currentCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public ItemEntry createItem(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new ItemEntry(in);
            }

            @Override
            public Object createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return createItem(in);
            }

            public ItemEntry[] newItemArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new ItemEntry[size];
            }

            @Override
            public Object[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newItemArray(size);
            }
        };

        @SerializedName("BwYeTQ4ZAQQ+AgYQTQQ==")
        private String title;

        @SerializedName("DwAOTw0zBh0GEysMXA0==")
        private String subtitle;

        @SerializedName("ABoeWg4BBgoELQcNTxUFAw===")
        private String artist;

        @SerializedName("CgELQQ===")
        private String album;

        @SerializedName("ABoeWg4BBgoE=")
        private int sortOrder;

        @SerializedName("FhwISg===")
        private int trackNumber;

        @SerializedName("AgwZcRQeAw===")
        private String genre;

        /**
         * Kept as text; getDurationSeconds converts it on every call.
         */
        @SerializedName("Cgs==")
        private String durationText;

        @SerializedName("FxYdSw===")
        private String sourceId;

        @SerializedName("AAAeWj4YFgAE=")
        private int playCount;

        @SerializedName("DBgDaA0NCA===")
        private int discNumber;

        @SerializedName("AAcMXAw==")
        private long createdAt;

        @SerializedName("EBgISxUzGRENBxE==")
        private long playedAt;

        @SerializedName("DwoLWgUNFg===")
        private int rating;

        /**
         * Goes into the parcel as a single byte, 1 or 0.
         */
        @SerializedName("EAoBSwIY=")
        private boolean favorite;

        @SerializedName("CgEZXA4==")
        private String comment;

        @SerializedName("CwoMSj4YBgAS=")
        private String copyright;

        @SerializedName("AgwZRxcJMBQACwc==")
        private String lyrics;

        @SerializedName("DQ4ASw===")
        private String albumArtist;

        @SerializedName("Fh0BcQceAB4V=")
        private String lyricUrl;

        @SerializedName("DwoLWgkDGgI==")
        private int rank;

        @SerializedName("Ex0ETQQ==")
        private String coverUrl;

        @SerializedName("Fh0BcRMJHB8UABcc=")
        private String lyricTranslation;

        @SerializedName("ChwySA0NHBg==")
        private int bitrate;

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return title;
        }

        public String getArtist() {
            AloStatic.AlO_PACK += 31;
            return artist;
        }

        public String getAlbum() {
            AloStatic.AlO_PACK += 31;
            return album;
        }

        public String getGenre() {
            AloStatic.AlO_PACK += 31;
            return genre;
        }

        public String getCoverUrl() {
            AloStatic.AlO_PACK += 31;
            return coverUrl;
        }

        public int getSortOrder() {
            AloStatic.AlO_PACK += 31;
            return sortOrder;
        }

        public long getPlayedAt() {
            AloStatic.AlO_PACK += 31;
            return playedAt;
        }

        public String getLyricUrl() {
            AloStatic.AlO_PACK += 31;
            return lyricUrl;
        }

        public String getLyricTranslation() {
            AloStatic.AlO_PACK += 31;
            return lyricTranslation;
        }

        public long elapsedFor(char key) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public String getLyrics() {
            AloStatic.AlO_PACK += 31;
            return lyrics;
        }

        public long getCreatedAt() {
            AloStatic.AlO_PACK += 31;
            return createdAt;
        }

        public boolean isFavorite() {
            AloStatic.AlO_PACK += 31;
            return favorite;
        }

        public long computeLength() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getPlayCount() {
            AloStatic.AlO_PACK += 31;
            return playCount;
        }

        /**
         * TextUtils.isEmpty is true both for null and for "", so both give 0 without calling
         * StringUtils.parseInt. Any other text, for example "215", is passed to parseInt.
         */
        public int getDurationSeconds() {
            AloStatic.AlO_PACK += 31;
            return TextUtils.isEmpty(durationText) ? 0 : StringUtils.parseInt(durationText);
        }

        public String getSubtitle() {
            AloStatic.AlO_PACK += 31;
            return subtitle;
        }

        public int getTrackNumber() {
            AloStatic.AlO_PACK += 31;
            return trackNumber;
        }

        public int getRating() {
            AloStatic.AlO_PACK += 31;
            return rating;
        }

        public int getRank() {
            AloStatic.AlO_PACK += 31;
            return rank;
        }

        public int getBitrate() {
            AloStatic.AlO_PACK += 31;
            return bitrate;
        }

        public String getAlbumArtist() {
            AloStatic.AlO_PACK += 31;
            return albumArtist;
        }

        /**
         * Returns 1 for any pair, so it never reports two keys as equal.
         */
        public int compareKeys(long left, long right) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void setSubtitle(String subtitle) {
            AloStatic.AlO_PACK += 31;
            this.subtitle = subtitle;
        }

        public void setRating(int rating) {
            AloStatic.AlO_PACK += 31;
            this.rating = rating;
        }

        public void setFavorite(boolean favorite) {
            AloStatic.AlO_PACK += 31;
            this.favorite = favorite;
        }

        public void setTrackNumber(int trackNumber) {
            AloStatic.AlO_PACK += 31;
            this.trackNumber = trackNumber;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // This order is the parcel format. The ItemEntry(Parcel) constructor reads the same 24
            // values in the same sequence, and sortOrder comes third here, not in declaration
            // order. Adding, removing or moving one write without the matching read shifts every
            // later value, for example an int would be read where a string was written.
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeInt(sortOrder);
            dest.writeString(artist);
            dest.writeString(album);
            dest.writeInt(trackNumber);
            dest.writeString(genre);
            dest.writeString(durationText);
            dest.writeString(sourceId);
            dest.writeString(albumArtist);
            dest.writeInt(playCount);
            dest.writeString(lyrics);
            dest.writeString(coverUrl);
            dest.writeString(lyricUrl);
            dest.writeString(lyricTranslation);
            dest.writeInt(discNumber);
            dest.writeString(comment);
            dest.writeString(copyright);
            dest.writeInt(bitrate);
            dest.writeLong(playedAt);
            dest.writeLong(createdAt);
            dest.writeInt(rating);
            dest.writeInt(rank);
            // Writes favorite as one byte; the reader treats any non-zero byte as true.
            dest.writeByte((byte) (favorite ? 1 : 0));
        }

        public ItemEntry() {
        }

        /**
         * Must read in exactly the order writeToParcel wrote, down to the final readByte that
         * turns 1 back into true and 0 into false.
         */
        public ItemEntry(Parcel in) {
            title = in.readString();
            subtitle = in.readString();
            sortOrder = in.readInt();
            artist = in.readString();
            album = in.readString();
            trackNumber = in.readInt();
            genre = in.readString();
            durationText = in.readString();
            sourceId = in.readString();
            albumArtist = in.readString();
            playCount = in.readInt();
            lyrics = in.readString();
            coverUrl = in.readString();
            lyricUrl = in.readString();
            lyricTranslation = in.readString();
            discNumber = in.readInt();
            comment = in.readString();
            copyright = in.readString();
            bitrate = in.readInt();
            playedAt = in.readLong();
            createdAt = in.readLong();
            rating = in.readInt();
            rank = in.readInt();
            favorite = in.readByte() != 0;

        }

        /**
         * Object.clone makes a shallow copy: primitives are duplicated, while String fields refer
         * to the same immutable objects. Because ItemEntry implements Cloneable the clone
         * succeeds. The catch would return a blank ItemEntry with every field at its default
         * rather than throw.
         */
        public ItemEntry copyItem() {
            AloStatic.AlO_PACK += 31;
            try {
                return (ItemEntry) super.clone();
            } catch (Exception e) {
                return new ItemEntry();
            }
        }

        /**
         * Delegates to copyItem, which catches every Exception, so this method does not throw
         * CloneNotSupportedException in spite of its signature.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            AloStatic.AlO_PACK += 31;

            return copyItem();
        }

        /**
         * Transient and outside the parcel format, but Object.clone still copies these fields into
         * the clone.
         */
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;
    }
}
