/*
 * Carries out MapSchema's map-field operations on objects passed as plain Object, casting them to
 * LiteMapField for the map and to MapEntryField for the default entry. Merging copies an immutable
 * target before writing into it. Freezing works in place. Size is the sum of each entry's encoded
 * size for the given field number.
 */
package unnamed;

import java.util.Map;

public final class MapSchemaImpl implements MapSchema {
    @SuppressWarnings({"unchecked"})
    private static <K, V> int totalEntrySize(int fieldNumber, Object mapField, Object mapDefaultEntry) {
        LiteMapField<K, V> mapField2 = (LiteMapField<K, V>) mapField;
        MapEntryField<K, V> mapDefaultEntry2 = (MapEntryField<K, V>) mapDefaultEntry;
        int size = 0;
        if (mapField2.isEmpty()) {
            return 0;
        }
        for (Map.Entry<K, V> entry : mapField2.entrySet()) {
            size += mapDefaultEntry2.computeSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @SuppressWarnings({"unchecked"})
    private static <K, V> LiteMapField<K, V> mergeMaps(Object target, Object extension) {
        LiteMapField<K, V> targetMapField = (LiteMapField<K, V>) target;
        LiteMapField<K, V> extensionMapField = (LiteMapField<K, V>) extension;
        // An empty extension returns the target object unchanged, even if that target is
        // immutable.
        if (!extensionMapField.isEmpty()) {
            // An immutable target is replaced by a mutable copy, so callers must keep the returned
            // map rather than expect the argument to change.
            if (!targetMapField.isMutable()) {
                targetMapField = targetMapField.mutableCopy();
            }
            targetMapField.mergeFrom(extensionMapField);
        }
        return targetMapField;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Object merge(Object destFields, Object sourceFields) {
        return mergeMaps(destFields, sourceFields);
    }

    @Override
    public Object toImmutable(Object fields) {
        LiteMapField<?, ?> mapField = (LiteMapField<?, ?>) fields;
        // Freezes the given instance and returns that same object, not a copy.
        mapField.makeImmutable();
        return fields;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapEntryField.Metadata<?, ?> metadataOf(Object mapDefaultEntry) {
        MapEntryField<?, ?> mapDefaultEntry2 = (MapEntryField<?, ?>) mapDefaultEntry;
        return mapDefaultEntry2.getMetadata();
    }

    @Override
    public int getSerializedSize(int fieldNumber, Object fields, Object mapDefaultEntry) {
        return totalEntrySize(fieldNumber, fields, mapDefaultEntry);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<?, ?> asMap(Object fields) {
        // Returns the field object itself through a cast, so later changes to the map field show
        // through the returned Map.
        return (LiteMapField<?, ?>) fields;
    }
}
