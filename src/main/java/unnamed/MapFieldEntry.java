/*
 * Describes one entry of a map field for a wire format: the key is written as field 1 and the
 * value as field 2, each by FieldCodec with its ValueKind. sizeOf and writeTo walk the same two
 * fields in the same order, so the computed body size matches what is written. computeSize wraps
 * that body in the map's own field tag plus a length-delimited size.
 */
package unnamed;

import java.io.IOException;

public final class MapFieldEntry<K, V> {
    public final EntryMetadata<K, V> entry;
    public final K key;
    public final V value;

    private MapFieldEntry(WireSpec.ValueKind keyType, K defaultKey, WireSpec.ValueKind valueType, V defaultValue) {
        this.entry = new EntryMetadata(keyType, defaultKey, valueType, defaultValue);
        // The key and value kept here are the defaults given to create, and the same values also
        // go into the entry metadata.
        this.key = defaultKey;
        this.value = defaultValue;
    }

    public static <K, V> int sizeOf(EntryMetadata<K, V> metadata, K key, V value) {
        // The body size is the key's size as field 1 plus the value's size as field 2; the outer
        // field number plays no part.
        return FieldCodec.computeFieldSize(metadata.keyType, 1, key) + FieldCodec.computeFieldSize(metadata.valueType, 2, value);
    }

    public static <K, V> MapFieldEntry<K, V> create(WireSpec.ValueKind keyType, K defaultKey, WireSpec.ValueKind valueType, V defaultValue) {
        return new MapFieldEntry(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> void writeTo(CodedWriter output, EntryMetadata<K, V> metadata, K key, V value) throws IOException {
        FieldCodec.writeField(output, metadata.keyType, 1, key);
        FieldCodec.writeField(output, metadata.valueType, 2, value);
    }

    public int computeSize(int fieldNumber, K key, V value) {
        // The outer fieldNumber only affects the tag size; the entry body from sizeOf goes through
        // computeLengthDelimitedSize and the two sizes are added.
        return CodedWriter.computeTagSize(fieldNumber) + CodedWriter.computeLengthDelimitedSize(MapFieldEntry.sizeOf(this.entry, key, value));
    }

    public EntryMetadata<K, V> getEntry() {
        return this.entry;
    }

    public static final class EntryMetadata<K, V> {
        public final WireSpec.ValueKind keyType;
        public final K key;
        public final WireSpec.ValueKind valueType;
        public final V value;

        public EntryMetadata(WireSpec.ValueKind keyType, K key, WireSpec.ValueKind valueType, V value) {
            this.keyType = keyType;
            this.key = key;
            this.valueType = valueType;
            this.value = value;
        }
    }
}
