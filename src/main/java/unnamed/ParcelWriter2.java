/*
 * Writes tagged fields into an Android Parcel. A fixed-size value gets one header int holding the
 * field number in the low 16 bits and its byte size in the high 16. A variable-size value gets
 * 0xffff in the high half plus a placeholder length int, which is patched once the payload is
 * written. Callers bracket an object with beginObjectHeader and finishObjectHeader, passing back
 * the position the first returned. The nullable writers emit a size-0 tag for null only when save
 * is true, and otherwise write nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter2 {

    public static int beginObjectHeader(Parcel out) {
        // 20293 is written as the outer header's id. Keep the returned position and hand it to
        // finishObjectHeader after all fields are written.
        return writeObjectHeader(out, 20293);
    }

    public static void finishObjectHeader(Parcel out, int headerSize) {
        writeObjectLength(out, headerSize);
    }

    public static void writeBoolean(Parcel out, int field, boolean val) {
        writeTagHeader(out, field, 4);
        // A boolean takes a full 4-byte int, either 1 or 0.
        out.writeInt(val ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel out, int field, Boolean val, boolean save) {
        if (val != null) {
            writeTagHeader(out, field, 4);
            out.writeInt(val ? 1 : 0);
            return;
        }
        if (save) {
            // A size-0 tag marks the field as present but null. With save false, the field is left
            // out entirely.
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeBundle(Parcel out, int field, Bundle val, boolean save) {
        if (val != null) {
            // start is the position just after the placeholder, so the patched length counts only
            // the bundle's bytes.
            int start = writeObjectHeader(out, field);
            out.writeBundle(val);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeDoubleObject(Parcel out, int field, Double val, boolean save) {
        if (val != null) {
            writeTagHeader(out, field, 8);
            out.writeDouble(val);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeFloatObject(Parcel out, int field, Float val, boolean save) {
        if (val != null) {
            writeTagHeader(out, field, 4);
            out.writeFloat(val);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeBinder(Parcel out, int field, IBinder val, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            out.writeStrongBinder(val);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeInt(Parcel out, int field, int val) {
        writeTagHeader(out, field, 4);
        out.writeInt(val);
    }

    public static void writeIntArray(Parcel out, int field, int[] val, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            // The array is written by Parcel itself; the surrounding header only adds its byte
            // length.
            out.writeIntArray(val);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeLong(Parcel out, int field, long val) {
        writeTagHeader(out, field, 8);
        out.writeLong(val);
    }

    public static void writeLongObject(Parcel out, int field, Long val, boolean save) {
        if (val != null) {
            writeTagHeader(out, field, 8);
            out.writeLong(val);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeParcelable(Parcel out, int field, Parcelable val, int flags, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            // The parcelable writes itself directly into out, and flags are forwarded unchanged.
            val.writeToParcel(out, flags);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeString(Parcel out, int field, String val, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            out.writeString(val);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static void writeStringList(Parcel out, int field, List<String> val, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            out.writeStringList(val);
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    /**
     * Writes the element count, then for each element either 0 for null or a length-prefixed
     * payload from writeNestedParcelable.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel out, int field, T[] val, int flags, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            int length = val.length;
            out.writeInt(length);
            for (int i = 0; i < length; i++) {
                T item = val[i];
                if (item == null) {
                    out.writeInt(0);
                } else {
                    writeNestedParcelable(out, item, flags);
                }
            }
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel out, int field, List<T> val, boolean save) {
        if (val != null) {
            int start = writeObjectHeader(out, field);
            int size = val.size();
            out.writeInt(size);
            for (int i = 0; i < size; i++) {
                T item = val.get(i);
                if (item == null) {
                    out.writeInt(0);
                } else {
                    // List elements are always written with flags 0, while the array form forwards
                    // its flags argument.
                    writeNestedParcelable(out, item, 0);
                }
            }
            writeObjectLength(out, start);
            return;
        }
        if (save) {
            writeTagHeader(out, field, 0);
        }
    }

    private static int writeObjectHeader(Parcel out, int parcelableId) {
        // OR-ing with 0xffff0000 sets the high half, so id 5 becomes 0xffff0005. The 0 that
        // follows reserves the length slot.
        out.writeInt(parcelableId | 0xffff0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void writeObjectLength(Parcel out, int headerSize) {
        int end = out.dataPosition();
        // headerSize is the position after the placeholder, so headerSize - 4 is the placeholder
        // itself. For example, start 8 and end 20 write length 12, and the cursor then returns to
        // 20 so later writes append.
        out.setDataPosition(headerSize - 4);
        out.writeInt(end - headerSize);
        out.setDataPosition(end);
    }

    private static void writeTagHeader(Parcel out, int field, int type) {
        // For example, field 3 with size 8 gives 0x00080003. The field must fit in 16 bits, since
        // larger values reach into the size bits.
        out.writeInt(field | type << 16);
    }

    private static void writeNestedParcelable(Parcel out, Parcelable parcelable, int flags) {
        int start = out.dataPosition();
        // The 1 reserves the slot that is later overwritten with the payload length.
        out.writeInt(1);
        int payloadStart = out.dataPosition();
        parcelable.writeToParcel(out, flags);
        int end = out.dataPosition();
        out.setDataPosition(start);
        // A present element's leading int ends up as its byte length, not 1. A parcelable that
        // writes nothing therefore also leads with 0, the same as null.
        out.writeInt(end - payloadStart);
        out.setDataPosition(end);
    }

}
