/*
 * Abstract contract for extension fields of a message object. It covers looking up the read-only
 * or mutable ExtensionFieldSet, freezing it with makeImmutable, and parsing extensions from a
 * FieldReader or a ByteChunk. It also covers sizing and writing single map entries. T ties every
 * ExtensionFieldSet here to one FieldInfo type.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema2<T extends ExtensionFieldSet.FieldInfo<T>> {
    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    public abstract ExtensionFieldSet<T> getExtensions(Object message);

    public abstract Object parseExtension(ExtensionLookup lookup, ContentSource defaultInstance, int fieldNumber);

    public abstract ExtensionFieldSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract boolean hasExtensions(ContentSource defaultInstance);

    /**
     * Generic over the unknown-field types, so the container passed as unknownFields and the
     * returned value share the type UB chosen by unknownFieldsHandler.
     */
    public abstract <UT, UB> UB parseUnknownFieldsInto(FieldReader reader, Object extension, ExtensionLookup lookup, ExtensionFieldSet<T> extensions, UB unknownFields, UnknownFieldsHandler<UT, UB> unknownFieldsHandler) throws IOException;

    public abstract void parseMessageField(FieldReader reader, Object extension, ExtensionLookup lookup, ExtensionFieldSet<T> extensions) throws IOException;

    public abstract void parseExtensionFromStream(ByteChunk data, Object extension, ExtensionLookup lookup, ExtensionFieldSet<T> extensions) throws IOException;

    public abstract void writeExtensionField(FieldWriter writer, Map.Entry<?, ?> ent) throws IOException;
}
