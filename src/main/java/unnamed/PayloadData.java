/*
 * Holds one decoded response in two forms: Gson fills the annotated fields from JSON, and the
 * Parcelable methods copy the object through an Android Parcel. PayloadData holds PayloadItem and
 * Record lists plus one Record, and each Record holds two Frames and a Tag. Writing walks down
 * this tree through each child's writeToParcel, and reading rebuilds it through each class's
 * CREATOR. Each reader must read fields in exactly the order its writer wrote them. Methods whose
 * bodies only add 31 to AloStatic.AlO_PACK and return a constant or nothing read and write no
 * model field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model, parcelled by hand: status, title, total, items, the one header record and the list
 * of records. The JSON keys come from the SerializedName values, and Gson skips
 * transient fields.
 */
public final class PayloadData implements Parcelable {
    /**
     * Also left out of writeToParcel, so a copy rebuilt from a Parcel holds the defaults '\0' and
     * 0L.
     */
    public transient char unusedChar;
    public transient long unusedLong;
    /**
     * Returns 1 for any ch, and ratio below returns 1 for any range; only the counter changes.
     */
    public int indexOf ( char ch ) { AloStatic.AlO_PACK += 31; return 1 ; }
    public float ratio ( long start , long end ) { AloStatic.AlO_PACK += 31; return 1 ; }
    /**
     * Sent with writeParcelable, which writes the class name before the data, so a null header is
     * allowed and reads back as null.
     */
    @SerializedName("DhYeSw0K=")
    public Record header;
    /**
     * Written with writeTypedList and read with Record.CREATOR, so every element must be a plain
     * Record; a null list reads back as null, not as an empty list.
     */
    @SerializedName("EQ4DRQ0FHAQ==")
    public List<Record> records;


    /**
     * One entry of the response. Its Parcel form holds only kind, count, index, frame, altFrame
     * and tag. meta, first, second and extra are set by Gson but not written, so a Record rebuilt
     * from a Parcel has them null.
     */
    public static final class Record  implements Parcelable {
        public transient long unusedLong;
        public transient int unusedInt;
        public transient float unusedFloat;
        public void adjust ( int width , int height ){ AloStatic.AlO_PACK += 31; }
        public long estimate ( long value ) { AloStatic.AlO_PACK += 31; return 1 ; }
        public float getWeight () { AloStatic.AlO_PACK += 31; return 1 ; }
        /**
         * Each SerializedName key must be unique within its class, because Gson rejects a class
         * that maps two fields to one JSON name; a key may repeat across classes.
         */
        @SerializedName("EQYDST4FARYO=")
        public Tag tag;
        @SerializedName("AB8yRwU==")
        public int kind;
        @SerializedName("EQ4DRQ===")
        public int count;
        @SerializedName("EAwCXAQ==")
        public int index;
        @SerializedName("CwYJSgQCMBkPFBs==")
        public Meta meta;
        @SerializedName("FgYDSA4zXg===")
        public Frame altFrame;
        /**
         * frame is written before altFrame, the reverse of their declaration order, and
         * Record(Parcel) follows the write order.
         */
        @SerializedName("FgYDSA4zXw===")
        public Frame frame;
        /**
         * Its Parcel form carries top, label, text and pad in that order. left is filled by Gson
         * but not written, so it reads back as 0 after a Parcel round trip.
         */
        public static final class Frame implements Parcelable {
            public transient int unusedInt;
            public transient float unusedFloat;
            @SerializedName("EAoV=")
            public int pad;
            @SerializedName("DQAPQgQzAxUXFxg==")
            public int left;
            @SerializedName("FgYJ=")
            public int top;
            @SerializedName("DQYORQ===")
            public String label;
            @SerializedName("AhkMWgAe=")
            public String text;
            public long getDuration (  ) { AloStatic.AlO_PACK += 31; return 1 ; }
            public float scaleBy ( float factor ){ AloStatic.AlO_PACK += 31; return 1; }
            public Frame() {

            }
            /**
             * Returns 0 because no field is a file descriptor; every describeContents in this file
             * does the same.
             */
            @Override
            public int describeContents() {
                AloStatic.AlO_PACK += 31;
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AloStatic.AlO_PACK += 31;
                dest.writeInt(this.top);
                dest.writeString(this.label);
                dest.writeString(this.text);
                dest.writeInt(this.pad);
            }

            /**
             * Mirrors writeToParcel field by field; a new field must go in at the same position in
             * both, or every later read shifts.
             */
            public Frame(Parcel in) {
                this.top = in.readInt();
                this.label = in.readString();
                this.text = in.readString();
                this.pad = in.readInt();
            }

            /**
             * Record's readParcelable finds this static CREATOR by name through Frame's class
             * loader. createFromParcel and newArray only forward to createFrame and newFrameArray.
             */
            public static final Creator<Frame> CREATOR = new Creator<Frame>() {
                public transient float unusedFloat;
                public transient char unusedChar;
                public transient long unusedLong;

                @Override
                public Frame createFromParcel(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return createFrame(source);
                }

                public Frame createFrame(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return new Frame(source);
                }

                public void setStamp(long stamp) { AloStatic.AlO_PACK += 31; }

                @Override
                public Frame[] newArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    return newFrameArray(size);
                }

                public Frame[] newFrameArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    // The array holds size nulls, which the Parcel reading code fills element by
                    // element.
                    return new Frame[size];
                }

                public long getExtent() { AloStatic.AlO_PACK += 31; return 1 ; }

                public void adjustSize(float w, float h) { AloStatic.AlO_PACK += 31; }
            };
        }
        /**
         * Parcel order is code, name, level, not the declaration order; the Tag(Parcel)
         * constructor reads in that same order.
         */
        public static final class Tag implements Parcelable {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;
            @SerializedName("Fh0BcQceAB4V=")
            public String name;
            @SerializedName("ChwySA0NHBg==")
            public int level;
            @SerializedName("BAYJ=")
            public int code;
            public void update ( long start , long end ) { AloStatic.AlO_PACK += 31; }
            public void refresh (  ) { AloStatic.AlO_PACK += 31; }
            public void apply ( float value ) { AloStatic.AlO_PACK += 31; }
            public Tag() {

            }



            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AloStatic.AlO_PACK += 31;
                dest.writeInt(this.code);
                dest.writeString(this.name);
                dest.writeInt(this.level);
            }

            @Override
            public int describeContents() {
                AloStatic.AlO_PACK += 31;
                return 0;
            }
            public Tag(Parcel in) {
                this.code = in.readInt();
                this.name = in.readString();
                this.level = in.readInt();
            }

            /**
             * Looked up by readParcelable in Record(Parcel); createFromParcel goes through
             * createTag and newArray through newTagArray.
             */
            public static final Creator<Tag> CREATOR = new Creator<Tag>() {
                public transient char unusedChar;
                public transient long unusedLong;
                public int getIndex (  ) { AloStatic.AlO_PACK += 31; return 1 ; }
                public long computeWeight ( long weight ) { AloStatic.AlO_PACK += 31; return 1 ; }

                public Tag createTag(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return new Tag(source);
                }

                @Override
                public Tag createFromParcel(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return createTag(source);
                }

                public Tag[] newTagArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    return new Tag[size];
                }

                @Override
                public Tag[] newArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    return newTagArray(size);
                }
            };
        }
    
        /**
         * Serializable rather than Parcelable and not written by Record.writeToParcel, so it
         * arrives only through Gson or Java serialization. avatarUrl has no SerializedName, so
         * under Gson's default naming it maps from a JSON key spelled avatarUrl.
         */
        public static final class Meta implements Serializable {
            @SerializedName("AhkMWgAe=")
            private String title;
            public transient int unusedInt;
            public transient float unusedFloat;
            @SerializedName("DQYORQ===")
            private String subtitle;
            @SerializedName("AhkMWgAeKQIAHxE==")
            private String caption;
            public int getVersion (  ) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
            public int computeLevel ( float factor ) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
            /**
             * Returns the value as Gson set it, which is null when the key was missing.
             */
            public String getTitle() {
                AloStatic.AlO_PACK += 31;
                return title;
            }

            public String getSubtitle() {
                AloStatic.AlO_PACK += 31;
                return subtitle;
            }

            public String avatarUrl;

            public String getAvatarUrl() {
                return avatarUrl;
            }

        }

        public Record() {
        }
    
        /**
         * Reads in writeToParcel order: kind, count, index, frame, altFrame, tag. The frames use
         * Frame's class loader and tag uses Tag's, and any of the three may come back null.
         */
        public Record(Parcel in) {
            this.kind = in.readInt();
            this.count = in.readInt();
            this.index = in.readInt();
            this.frame = in.readParcelable(Frame.class.getClassLoader());
            this.altFrame = in.readParcelable(Frame.class.getClassLoader());
            this.tag = in.readParcelable(Tag.class.getClassLoader());
        }
    
        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(this.kind);
            dest.writeInt(this.count);
            dest.writeInt(this.index);
            // writeParcelable writes each child's class name before its fields, which
            // readParcelable needs to find that class's CREATOR.
            dest.writeParcelable(this.frame, flags);
            dest.writeParcelable(this.altFrame, flags);
            dest.writeParcelable(this.tag, flags);
        }

        /**
         * Used by createTypedArrayList for PayloadData.records; header is read with
         * readParcelable, which finds this CREATOR by reflection.
         */
        public static final Creator<Record> CREATOR = new Creator<Record>() {
            public transient char unusedChar;
            public transient long unusedLong;

            @Override
            public Record createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return createRecord(in);
            }

            public Record createRecord(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new Record(in);
            }

            public int getLevel() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scaleFor(long n) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public Record[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newRecordArray(size);
            }

            public Record[] newRecordArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Record[size];
            }
        };

        /** The two users of a ranked pair, shown left and right. */
        public Point2 first;
        public Point2 second;
        /** The ring shown with the entry. */
        public Extra extra;

        /** One user of a ranked pair. */
        public static final class Point2 implements Serializable {
            /**
             * Point2 and Extra carry no SerializedName, so Gson uses the field names themselves as
             * JSON keys.
             */
            public int uid;
            public String avatar;
            public String name;
            public int state;
            public int badge;
        }

        /** A ring image; flag 1 also shows its flash. */
        public static final class Extra implements Serializable {
            public int flag;
            public String url;
        }
    }

    /**
     * Like the other transient fields, these are skipped by writeToParcel and come back as 0 after
     * a Parcel round trip.
     */
    public transient int spareInt;
    public transient float spareFloat;
    @SerializedName("CgEZRwwNDAk+Hh0URxU==")
    public int status;
    @SerializedName("CgEZRwwNDAk+HBUUSw===")
    public String title;
    @SerializedName("CgEZRwwNDAk+HhEPSw0==")
    public int total;
    /**
     * Parcelled with writeTypedList and rebuilt with PayloadItem.CREATOR, so elements must be
     * plain PayloadItem objects.
     */
    @SerializedName("BR0ESw8IIxkSBg===")
    public List<PayloadItem> items;

    /**
     * Declared with the raw Creator type, so createFromParcel and newArray return Object and
     * Object[], though the values are still a PayloadData and a PayloadData[].
     */
    public static final Creator<PayloadData> CREATOR = new Creator() {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;

        public float constantFloat(long l, long l1) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void tick() {
            AloStatic.AlO_PACK += 31;
        }

        public void tick(float f) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return fromParcel(in);
        }

        public PayloadData fromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new PayloadData(in);
        }

        public PayloadData[] newPayloadArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new PayloadData[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return newPayloadArray(size);
        }
    };

    /**
     * Gson builds instances through this no-argument constructor and then sets fields by
     * reflection, so any key missing from the JSON leaves its field null or 0.
     */
    public PayloadData() {}

    public long constantLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat(float f) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        // The write order must match the read order in PayloadData(Parcel): status, title, total,
        // items, header, records. A mismatch misreads every field after it.
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeInt(total);
        // writeTypedList writes no class names for the elements, so the reader must pass the exact
        // CREATOR of the element type.
        dest.writeTypedList(items);
        dest.writeParcelable(header, flags);
        dest.writeTypedList(records);
    }

    /**
     * Reached through CREATOR. items and records are rebuilt as new lists, or set to null when a
     * null list was written.
     */
    public PayloadData(Parcel in) {
        status = in.readInt();
        title = in.readString();
        total = in.readInt();
        items = in.createTypedArrayList(PayloadItem.CREATOR);
        header = in.readParcelable(Record.class.getClassLoader());
        records = in.createTypedArrayList(Record.CREATOR);
    }

    /**
     * One element of items. Its six fields go into the Parcel in declaration order: quantity,
     * priority, rank, label, detail, flags.
     */
    public static final class PayloadItem implements Parcelable {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        @SerializedName("BRoESg===")
        public int quantity;
        @SerializedName("CgEZRwwNDAk==")
        public int priority;
        @SerializedName("ChwyQg4aCg===")
        public int rank;
        /**
         * This key also appears on Frame.label and Meta.subtitle, which is allowed because each
         * class keeps its own key set.
         */
        @SerializedName("DQYORQ===")
        public String label;
        @SerializedName("AhkMWgAe=")
        public String detail;
        /**
         * This field has the same name as writeToParcel's parameter, so the writer must use
         * this.flags. A bare flags there would write the parcel flags instead.
         */
        @SerializedName("EAoV=")
        public int flags;

        /**
         * Uses the same raw Creator pattern as PayloadData.CREATOR: fromParcel and newItemArray
         * hold the typed work.
         */
        public static final Creator<PayloadItem> CREATOR = new Creator() {
            public transient char spareChar;
            public transient long spareLong;

            public long constantLong(char c) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantInt(long l, long l1) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public PayloadItem fromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new PayloadItem(in);
            }

            @Override
            public Object createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return fromParcel(in);
            }

            public PayloadItem[] newItemArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new PayloadItem[size];
            }

            @Override
            public Object[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return newItemArray(size);
            }
        };

        public PayloadItem() {}

        public float constantFloat(long l, long l1) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float constantFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long constantLong(float f) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(quantity);
            dest.writeInt(priority);
            dest.writeInt(rank);
            dest.writeString(label);
            dest.writeString(detail);
            dest.writeInt(this.flags);
        }

        /**
         * Mirrors writeToParcel exactly. A reordered read would put quantity's int into another
         * field, and the string reads would then fall out of step.
         */
        public PayloadItem(Parcel in) {
            quantity = in.readInt();
            priority = in.readInt();
            rank = in.readInt();
            label = in.readString();
            detail = in.readString();
            flags = in.readInt();
        }
    }
}
