/*
 * Reads and writes versioned fields on an Android Parcel. Each written field is framed as an int
 * size, an int field id and the payload. openEntry reserves the size slot, and closeEntry, called
 * by the next openEntry, patches in the length once the payload is written. On reading, hasField
 * walks these frames from readPosition up to endPosition until it reaches the requested id.
 * createChild makes a nested instance over the same parcel and the shared method and class caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelableVersionedParcel extends ParcelWriter {
    /**
     * Id of the frame hasField last moved to, or -1 before any.
     */
    public int currentIndex = -1;
    /**
     * Id of the field whose size slot is still open. At -1, closeEntry does nothing.
     */
    public int lastIndex = -1;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Offset of the next frame header that hasField will read.
     */
    public int readPosition;
    /**
     * Maps each written field id to the offset of its size slot.
     */
    public final SparseIntArray indexMap = new SparseIntArray();
    public final int startPosition;
    public final int endPosition;

    public ParcelableVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap2<>(), new ArrayMap2<>(), new ArrayMap2<>());
    }

    private ParcelableVersionedParcel(Parcel parcel, int startPosition, int endPosition,
                                      String prefix, ArrayMap2<String, Method> readCache, ArrayMap2<String, Method> writeCache, ArrayMap2<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public void closeEntry() {
        int index = this.lastIndex;
        if (index >= 0) {
            // Jumps back to the size slot, writes the distance from the slot to the current end,
            // and returns to the end. For example, with the slot at 100 and the payload ending at
            // 132, it writes 32, which includes the two header ints.
            int start = this.indexMap.get(index);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public ParcelWriter createChild() {
        Parcel parcel = this.parcel;
        int end = this.readPosition;
        // If nothing has been read yet, the child is bounded by this parcel's end. Otherwise
        // readPosition is used, which after hasField is the end of the frame just found.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // The child's prefix is this prefix plus two spaces.
        return new ParcelableVersionedParcel(parcel, parcel.dataPosition(), end, FormatHelper.appendTwo(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.classCache);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readBytes() {
        Parcel parcel = this.parcel;
        int size = parcel.readInt();
        // A negative length means writeBytes wrote -1 for a null array.
        if (size < 0) {
            return null;
        }
        byte[] bytes = new byte[size];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips entry by entry through the parcel until the requested field id is reached
    @Override
    public boolean hasField(int fieldId) {
        while (true) {
            int position = this.readPosition;
            int end = this.endPosition;
            if (position >= end) {
                if (this.currentIndex == fieldId) {
                    return true;
                }
                return false;
            } else if (this.currentIndex == fieldId) {
                return true;
            } else {
                // Stops early once the current id compares greater than the requested one. The
                // comparison is on decimal strings, so 10 sorts before 9.
                if (String.valueOf(this.currentIndex).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }
                Parcel parcel = this.parcel;
                parcel.setDataPosition(this.readPosition);
                // Each frame starts with its total length, then its id. Adding the length moves
                // readPosition to the next frame, while the parcel stays at this frame's payload.
                int readInt = parcel.readInt();
                this.currentIndex = parcel.readInt();
                this.readPosition += readInt;
            }
        }
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelableVersionedParcel.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void openEntry(int fieldId) {
        closeEntry();
        this.lastIndex = fieldId;
        this.indexMap.put(fieldId, this.parcel.dataPosition());
        // Placeholder size that closeEntry overwrites.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeBytes(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        // -1 marks a null array for readBytes.
        parcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String str) {
        this.parcel.writeString(str);
    }
}
