/*
 * Describes one entry type of a map field in a tagged wire format. Each entry is written as a
 * nested record whose key is field 1 and whose value is field 2, encoded with the key and value
 * field types held in Metadata. computeSize adds the outer tag and the length prefix to the entry
 * body, while writeTo emits only the body, so a caller must write the tag and length itself.
 */
package unnamed;

import java.io.IOException;

/**
 * Map 字段中一个条目的描述：键、值的字段类型及其默认值，
 * 并提供条目大小的计算与写出。
 */
public final class MapEntryField<K, V> {
   public static final class Metadata<K, V> {
      public final WireFormatInfo.FieldType keyType;
      public final K key;

      public final WireFormatInfo.FieldType valueType;
      public final V value;

      public Metadata(WireFormatInfo.FieldType keyType, K defaultKey, WireFormatInfo.FieldType valueType, V defaultValue) {
         this.keyType = keyType;
         this.key = defaultKey;
         this.valueType = valueType;
         this.value = defaultValue;
      }
   }

   /**
    * 元数据
    */
   public final Metadata<K, V> metadata;

   /**
    * 默认 key
    */
   public final K key;

   /**
    * 默认 value
    */
   public final V value;

   /**
    * Private, so instances are created through of().
    */
   private MapEntryField(WireFormatInfo.FieldType keyType, K defaultKey, WireFormatInfo.FieldType valueType, V defaultValue) {
      this.metadata = new Metadata<>(keyType, defaultKey, valueType, defaultValue);
      this.key = defaultKey;
      this.value = defaultValue;
   }

   public static <K, V> int computeEntrySize(Metadata<K, V> metadata, K key, V value) {
      // Body size only: key as field 1 plus value as field 2, with no outer tag or length prefix.
      return FieldSetCodec.computeElementSize(metadata.keyType, 1, key) + FieldSetCodec.computeElementSize(metadata.valueType, 2, value);
   }

   public static <K, V> MapEntryField<K, V> of(WireFormatInfo.FieldType keyType, K defaultKey, WireFormatInfo.FieldType valueType, V defaultValue) {
      return new MapEntryField<>(keyType, defaultKey, valueType, defaultValue);
   }

   /**
    * Writes the same two elements that computeEntrySize measures, and in the same order, so its
    * byte count matches that size.
    */
   public static <K, V> void writeTo(CodedOutput output, Metadata<K, V> metadata, K key, V value) throws IOException {
      FieldSetCodec.writeElement(output, metadata.keyType, 1, key);
      FieldSetCodec.writeElement(output, metadata.valueType, 2, value);
   }

   public int computeSize(int fieldNumber, K key, V value) {
      int v = CodedOutput.computeTagSize(fieldNumber);
      int entrySize = computeEntrySize(this.metadata, key, value);
      // Total is the tag size, plus the varint size of the body length, plus the body itself. For
      // example, a 10-byte body gives 10 + the prefix size for 10 + the tag size for fieldNumber.
      return CodedOutput.computeUInt32SizeNoTag(entrySize) + entrySize + v;
   }

   public Metadata<K, V> getMetadata() {
      return this.metadata;
   }
}
