/*
 * Holds a response that Gson fills from JSON through the @SerializedName keys, and that Android
 * passes between components as a Parcel. CloudHitResponse nests four Parcelable types: HitSection
 * lists of HitEntry, a HitGroup summary holding HitItem rows, and a HitStats pair of ints. Each
 * writeToParcel method and its matching Parcel constructor must handle the fields in the same
 * order, because a Parcel is a flat stream with no field names. Many methods add 31 to the shared
 * static AloStatic.AlO_PACK before doing their work, so that counter grows with each such call
 * from any instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CloudHitResponse implements Parcelable {
    /**
     * The Parcel framework calls createFromParcel to rebuild one response and newArray to size
     * arrays. Both pass through a helper, so one rebuild raises AloStatic.AlO_PACK by 62: 31 in
     * createFromParcel and 31 in fromParcel.
     */
    public static final Parcelable.Creator<CloudHitResponse> CREATOR =
            new Parcelable.Creator<CloudHitResponse>() {
        public transient float padFloat;
        public transient char padChar;
        public transient long padLong;

        // Returns the constant 1.0 after adding 31 to the counter, and reads no parcel data.
        public float probe() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        // The char argument is ignored; the only effect is adding 31 to the counter before
        // returning 1.
        public long probeChar(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        // Both longs are ignored, and the only effect is adding 31 to AloStatic.AlO_PACK.
        public void tickLongs(long first, long second) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public CloudHitResponse createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(parcel);
        }

        // Passes straight to the Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them.
        public CloudHitResponse fromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new CloudHitResponse(parcel);
        }

        // Returns an array of i null slots; Java throws NegativeArraySizeException when i is
        // negative.
        public CloudHitResponse[] arrayOf(int i) {
            AloStatic.AlO_PACK += 31;
            return new CloudHitResponse[i];
        }

        @Override
        public CloudHitResponse[] newArray(int i) {
            AloStatic.AlO_PACK += 31;
            return arrayOf(i);
        }
    };

    /**
     * Gson skips transient fields by default, and writeToParcel does not write these, so a rebuilt
     * object holds their zero defaults.
     */
    public transient char padChar;
    public transient long padLong;
    /**
     * Gson matches each key string literally against the JSON field names, so the Java field can
     * be renamed freely but changing a key changes what gets parsed.
     */
    @SerializedName("Ex0CTQQfHA===")
    public int score;
    @SerializedName("ABofXCUNFg===")
    public int total;
    @SerializedName("Chw+RwYCJh4==")
    public boolean active;
    @SerializedName("DwYeWg===")
    public List<HitSection> sections;
    @SerializedName("Chw7RxE==")
    public boolean featured;
    @SerializedName("FhwIXDcFHw===")
    public HitGroup summary;
    @SerializedName("DwYGSywJORkR=")
    public HitStats stats;
    @SerializedName("FQYdfhMFFRU==")
    public List<HitEntry> entries;

    public int probeChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long probeLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Returns 0, the value meaning that no file descriptors sit among the contents.
     */
    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Writes eight values in a fixed order that the Parcel constructor reads back one for one:
     * score, total, active, sections, featured, summary, stats, entries. Adding or moving a write
     * without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeInt(this.score);
        dest.writeInt(this.total);
        // A boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.sections);
        // writeValue boxes featured into a Boolean and writes a type tag ahead of it, so the
        // reader must use readValue and a cast, not readByte.
        dest.writeValue(this.featured);
        // writeParcelable stores the class name ahead of the object so that readParcelable can
        // find HitGroup's CREATOR. A null summary goes out as a null marker and reads back as
        // null.
        dest.writeParcelable(this.summary, flags);
        dest.writeParcelable(this.stats, flags);
        dest.writeTypedList(this.entries);
    }

    /**
     * Constructor Gson uses before setting fields by reflection; keys absent from the JSON leave
     * their fields at the Java defaults 0, false and null.
     */
    public CloudHitResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, active written as byte 1
     * arrives as 1 != 0, which is true.
     */
    public CloudHitResponse(Parcel in) {
        this.score = in.readInt();
        this.total = in.readInt();
        this.active = in.readByte() != 0;
        this.sections = in.createTypedArrayList(HitSection.CREATOR);
        // writeToParcel always writes a boxed Boolean here, so for parcels it produced the cast
        // yields a non-null value that unboxes into the primitive field.
        this.featured = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.summary = in.readParcelable(HitGroup.class.getClassLoader());
        this.stats = in.readParcelable(HitStats.class.getClassLoader());
        this.entries = in.createTypedArrayList(HitEntry.CREATOR);
    }

    /**
     * Holds one labeled entry with a priority, parceled as two strings and then an int. It appears
     * both directly in a response and inside each HitSection.
     */
    public static final class HitEntry implements Parcelable {
        /**
         * As with the outer creator, one createFromParcel call adds 62 to AloStatic.AlO_PACK
         * before the entry is built.
         */
        public static final Parcelable.Creator<HitEntry> CREATOR =
                new Parcelable.Creator<HitEntry>() {
            public transient char padChar;
            public transient long padLong;

            public float probeChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float probeLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public HitEntry fromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new HitEntry(parcel);
            }

            @Override
            public HitEntry createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(parcel);
            }

            public HitEntry[] arrayOf(int i) {
                AloStatic.AlO_PACK += 31;
                return new HitEntry[i];
            }

            @Override
            public HitEntry[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return arrayOf(i);
            }
        };

        public transient float padFloat;
        public transient char padChar;
        public transient long padLong;
        @SerializedName("Ex0EVAQiDh0E=")
        public String label;
        @SerializedName("Ex0EVAQlAhEGFw===")
        public String detail;
        @SerializedName("Ex0EVAQiGh0==")
        public int priority;

        /**
         * Reads label, detail and priority in the order writeToParcel writes them; readString
         * returns null wherever a null string was written.
         */
        public HitEntry(Parcel in) {
            this.label = in.readString();
            this.detail = in.readString();
            this.priority = in.readInt();
        }

        public int probeFloat(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * Ignores both chars and only adds 31 to the counter.
         */
        public void tickChars(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public void tick() {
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
            dest.writeString(this.label);
            dest.writeString(this.detail);
            dest.writeInt(this.priority);
        }
    }

    /**
     * A section with a rank and a flag, parceled as an int and a single byte, then its entries.
     */
    public static final class HitSection implements Parcelable {
        /**
         * probe and tickFloat only add to the counter, while createFromParcel and newArray pass
         * through fromParcel and arrayOf as in the other creators.
         */
        public static final Parcelable.Creator<HitSection> CREATOR =
                new Parcelable.Creator<HitSection>() {
            public transient int padInt;
            public transient float padFloat;

            public int probe() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void tickFloat(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public HitSection fromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new HitSection(parcel);
            }

            @Override
            public HitSection createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(parcel);
            }

            public HitSection[] arrayOf(int i) {
                AloStatic.AlO_PACK += 31;
                return new HitSection[i];
            }

            @Override
            public HitSection[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return arrayOf(i);
            }
        };

        public transient float padFloat;
        public transient char padChar;
        public transient long padLong;
        @SerializedName("Ex0EVAQ==")
        public List<HitEntry> entries;
        @SerializedName("Bw4U=")
        public int rank;
        @SerializedName("Chw+RwYCJh4==")
        public boolean flagged;

        /**
         * Reads rank, then the flag byte, then the typed entry list. This must mirror
         * writeToParcel, which writes the same three in that order even though entries is declared
         * first.
         */
        public HitSection(Parcel in) {
            this.rank = in.readInt();
            this.flagged = in.readByte() != 0;
            this.entries = in.createTypedArrayList(HitEntry.CREATOR);
        }

        public void tick() {
            AloStatic.AlO_PACK += 31;
        }

        public long probeChar(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int probeLongs(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(this.rank);
            // The ternary yields the int 1 or 0, which is narrowed to a byte; the constructor maps
            // any nonzero byte back to true.
            dest.writeByte((byte) (this.flagged ? 1 : 0));
            dest.writeTypedList(this.entries);
        }
    }

    /**
     * Holds two private ints, exposed only through getters and parceled first, then second.
     */
    public static final class HitStats implements Parcelable {
        public static final Parcelable.Creator<HitStats> CREATOR =
                new Parcelable.Creator<HitStats>() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public float probe() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int probeChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long probeLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public HitStats createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(parcel);
            }

            public HitStats fromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new HitStats(parcel);
            }

            public HitStats[] arrayOf(int i) {
                AloStatic.AlO_PACK += 31;
                return new HitStats[i];
            }

            @Override
            public HitStats[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return arrayOf(i);
            }
        };

        public transient int padInt;
        public transient float padFloat;
        @SerializedName("Chw9QREZHw===")
        private int first;
        @SerializedName("AgMAQRIYKggRGwYcagAJ=")
        private int second;

        /**
         * Gson builds HitStats through this constructor and fills first and second by reflection
         * even though they are private.
         */
        public HitStats() {
        }

        public long probeInt(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long probeFloats(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Each getter adds 31 to the counter before returning, so reading both values adds 62.
         */
        public int getSecond() {
            AloStatic.AlO_PACK += 31;
            return second;
        }
        public int getFirst() {
            AloStatic.AlO_PACK += 31;
            return first;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(this.first);
            dest.writeInt(this.second);
        }

        /**
         * Reads first, then second, matching writeToParcel. Swapping the order on either side
         * alone would exchange the two values on the reading side.
         */
        public HitStats(Parcel in) {
            this.first = in.readInt();
            this.second = in.readInt();
        }
    }

    /**
     * Holds a start and end offset plus a list of HitItem rows, and is carried in a response as
     * its summary.
     */
    public static final class HitGroup implements Parcelable {
        public static final Parcelable.Creator<HitGroup> CREATOR =
                new Parcelable.Creator<HitGroup>() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public long probeFloats(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int probe() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int probeLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public HitGroup createFromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(parcel);
            }

            public HitGroup fromParcel(Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                return new HitGroup(parcel);
            }

            public HitGroup[] arrayOf(int i) {
                AloStatic.AlO_PACK += 31;
                return new HitGroup[i];
            }

            @Override
            public HitGroup[] newArray(int i) {
                AloStatic.AlO_PACK += 31;
                return arrayOf(i);
            }
        };

        public transient int padInt;
        public transient float padFloat;
        @SerializedName("AgMAQRIYKggRGwYcagAJ=")
        private int endOffset;
        @SerializedName("Chw9QREZHw===")
        private int startOffset;
        @SerializedName("Mx0EWAgAChcENhEKTRMZABcGAkA==")
        private List<HitItem> items;
        @SerializedName("EAYKQD4FAS8MHRoNRj4THwoBHg===")
        private int level;

        /**
         * Gson builds groups through this constructor and sets the private fields by reflection.
         */
        public HitGroup() {
        }

        public void tick() {
            AloStatic.AlO_PACK += 31;
        }

        public int probeFloat(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * Returns the field's own list, so a caller that changes it changes this group.
         */
        public List<HitItem> getItems() {
            AloStatic.AlO_PACK += 31;
            return items;
        }

        public int getStartOffset() {
            AloStatic.AlO_PACK += 31;
            return startOffset;
        }

        public int getEndOffset() {
            AloStatic.AlO_PACK += 31;
            return endOffset;
        }

        /** The summary's count and type, as the summary dialog reads them. */
        private int count;
        private int type;

        /**
         * Unlike the other getters here, getCount and getType leave AloStatic.AlO_PACK unchanged.
         */
        public int getCount() {
            return count;
        }

        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        /**
         * Writes startOffset first, even though endOffset is declared first, then endOffset, then
         * the items; the Parcel constructor reads them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(this.startOffset);
            dest.writeInt(this.endOffset);
            dest.writeTypedList(this.items);
        }

        /**
         * Mirrors writeToParcel: start, end, then the HitItem list through HitItem.CREATOR. Any
         * field not read here keeps its Java default on the rebuilt group.
         */
        public HitGroup(Parcel in) {
            this.startOffset = in.readInt();
            this.endOffset = in.readInt();
            this.items = in.createTypedArrayList(HitItem.CREATOR);
        }

        /**
         * Holds one titled row with a body and an index, nested in HitGroup's item list.
         */
        public static final class HitItem implements Parcelable {
            public static final Parcelable.Creator<HitItem> CREATOR =
                    new Parcelable.Creator<HitItem>() {
                public transient int padInt;
                public transient float padFloat;

                public void tick() {
                    AloStatic.AlO_PACK += 31;
                }

                public void tickFloat(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                public HitItem fromParcel(Parcel parcel) {
                    AloStatic.AlO_PACK += 31;
                    return new HitItem(parcel);
                }

                @Override
                public HitItem createFromParcel(Parcel parcel) {
                    AloStatic.AlO_PACK += 31;
                    return fromParcel(parcel);
                }

                public HitItem[] arrayOf(int i) {
                    AloStatic.AlO_PACK += 31;
                    return new HitItem[i];
                }

                @Override
                public HitItem[] newArray(int i) {
                    AloStatic.AlO_PACK += 31;
                    return arrayOf(i);
                }
            };

            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;
            /**
             * The fields are declared as index, body, title, but the parcel order is title, body,
             * index; writeToParcel and the Parcel constructor both follow the parcel order.
             */
            @SerializedName("CgwCQDMJHA===")
            private int index;
            @SerializedName("FwoVWg===")
            private String body;
            @SerializedName("CgwCQA===")
            private String title;

            public HitItem() {
            }

            /**
             * The probe methods ignore any arguments, add 31 to the counter and return 1.
             */
            public int probe() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int probeChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int probeLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public int describeContents() {
                AloStatic.AlO_PACK += 31;
                return 0;
            }

            /**
             * Each getter adds 31 to the counter before returning, so reading all three fields
             * adds 93.
             */
            public int getIndex() {
                AloStatic.AlO_PACK += 31;
                return index;
            }

            public String getBody() {
                AloStatic.AlO_PACK += 31;
                return body;
            }

            public String getTitle() {
                AloStatic.AlO_PACK += 31;
                return title;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AloStatic.AlO_PACK += 31;
                dest.writeString(this.title);
                dest.writeString(this.body);
                dest.writeInt(this.index);
            }

            /**
             * Reads title, body and index to match writeToParcel, since those two strings and one
             * int are all a row's parcel holds.
             */
            public HitItem(Parcel in) {
                this.title = in.readString();
                this.body = in.readString();
                this.index = in.readInt();
            }
        }
    }
}
