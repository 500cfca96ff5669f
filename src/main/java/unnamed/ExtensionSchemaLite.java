/*
 * Adapts the generic extension schema to lite messages, whose extensions live in a FieldSet keyed
 * by LiteMessage.ExtensionDescriptor. On the read side, parseExtension looks an extension up by
 * number in the registry, and parseMessageField and parseExtensionFromStream decode a message
 * value and store it with extensions.setField under the extension's descriptor. On the write side,
 * writeExtensionField switches on the descriptor's lite type and repeated flag, sending lists to
 * FieldListWriter and single values to a StreamWriter. getExtensions reads the message's
 * extensions field as is, getMutableExtensions goes through ensureExtensionsAreMutable, and
 * makeImmutable freezes the set that getExtensions returns.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionSchema2<LiteMessage.ExtensionDescriptor> {

    /**
     * Returns the descriptor's field number taken from the entry key; the entry's value is never
     * read. A key that is not a LiteMessage.ExtensionDescriptor fails with ClassCastException.
     */
    @Override
    public int computeEntrySize(Map.Entry<?, ?> entry) {
        return ((LiteMessage.ExtensionDescriptor) entry.getKey()).getNumber();
    }

    /**
     * Lookup is left wholly to the registry, keyed by the containing default instance and the
     * field number.
     */
    @Override
    public Object parseExtension(ExtensionRegistry extensionRegistry, ContentSource defaultInstance, int number) {
        return extensionRegistry.findExtensionByNumber(defaultInstance, number);
    }

    /**
     * Hands back the message's extensions field itself, with no copy, so callers see and share
     * exactly what the message holds; the message must be a LiteMessage.ExtendableMessage.
     */
    @Override
    public FieldSet<LiteMessage.ExtensionDescriptor> getExtensions(Object message) {
        return ((LiteMessage.ExtendableMessage) message).extensions;
    }

    /**
     * Callers that write to the set get whatever ensureExtensionsAreMutable returns, not the field
     * read by getExtensions.
     */
    @Override
    public FieldSet<LiteMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
        return ((LiteMessage.ExtendableMessage) message).ensureExtensionsAreMutable();
    }

    /**
     * Only ExtendableMessage prototypes count as having extensions; a null prototype yields false,
     * since instanceof on null is false.
     */
    @Override
    public boolean hasExtensions(ContentSource prototype) {
        return prototype instanceof LiteMessage.ExtendableMessage;
    }

    /**
     * Freezes the set from getExtensions, that is, the message's current extensions field.
     */
    @Override
    public void makeImmutable(Object message) {
        getExtensions(message).makeImmutable();
    }

    @Override
    public <UT, UB> UB parseUnknownFieldsInto(
            MessageReader reader,
            Object defaultInstance,
            ExtensionRegistry extensionRegistry,
            FieldSet<LiteMessage.ExtensionDescriptor> extensions,
            UB unknownFields,
            UnknownFieldHandler<UT, UB> unknownFieldSchema)
            throws IOException {
        ((LiteMessage.Extension) defaultInstance).getNumber();
        throw null;
    }

    /**
     * The class to decode into is the runtime class of the extension's default message instance;
     * the decoded value is then stored under that extension's descriptor.
     */
    @Override
    public void parseMessageField(MessageReader reader, Object prototype, ExtensionRegistry extensionRegistry,
            FieldSet<LiteMessage.ExtensionDescriptor> extensions) throws IOException {
        @SuppressWarnings("rawtypes")
        Object value = reader.readMessage(
                ((LiteMessage.Extension) prototype).getMessageDefaultInstance().getClass(), extensionRegistry);
        extensions.setField(((LiteMessage.Extension) prototype).descriptor, value);
    }

    /**
     * Decodes one extension message from raw bytes: builds a fresh partial instance, merges the
     * bytes into it through the SchemaProvider schema, stores it, then checks that the decoder
     * ended with no pending limit.
     */
    @Override
    public void parseExtensionFromStream(
            ByteSequence field, Object defaultInstance, ExtensionRegistry extensionRegistry,
            FieldSet<LiteMessage.ExtensionDescriptor> extensions) throws IOException {
        // The merge target is the result of buildPartial on the default message's builder, not the
        // default instance itself, so the merge writes into that built object.
        ContentSource instance = ((LiteMessage.Builder) ((LiteMessage.Extension) defaultInstance)
                .getMessageDefaultInstance().toBuilder()).buildPartial();
        // The bytes are first copied out with toByteArray and then wrapped, so the decoder reads a
        // plain heap buffer.
        InputDecoder input = InputDecoder.newInstance(ByteBuffer.wrap(field.toByteArray()), true);
        SchemaProvider.getInstance().mergeFrom(instance, input, extensionRegistry);
        // The value is stored before the limit check below, so when that check throws, the
        // extension is already set in the field set.
        extensions.setField(((LiteMessage.Extension) defaultInstance).descriptor, instance);

        // Any current limit other than Integer.MAX_VALUE after merging is treated as malformed
        // input and reported as a DecodeException.
        if (((InputDecoder.BufferDecoder) input).getCurrentLimit() != Integer.MAX_VALUE) {
            throw DecodeException.create();
        }
    }

    /**
     * Each write takes its field number from the descriptor key and casts the value to the Java
     * type matching the lite type; a value of the wrong type fails with ClassCastException.
     */
    @Override
    public void writeExtensionField(SortDirections writer, Map.Entry<?, ?> extension) throws IOException {
        LiteMessage.ExtensionDescriptor extensionDescriptor = (LiteMessage.ExtensionDescriptor) extension.getKey();
        // Repeated extensions hold a List; numeric lists pass isPacked so FieldListWriter can
        // choose packed or one-tag-per-element form.
        if (extensionDescriptor.isRepeated()) {
            switch (extensionDescriptor.getLiteType()) {
                case DOUBLE:
                    FieldListWriter.writeDoubleList(
                            extensionDescriptor.getNumber(),
                            (List<Double>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case FLOAT:
                    FieldListWriter.writeFloatList(
                            extensionDescriptor.getNumber(),
                            (List<Float>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case INT64:
                    FieldListWriter.writeInt64List(
                            extensionDescriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case UINT64:
                    FieldListWriter.writeUInt64List(
                            extensionDescriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case INT32:
                    FieldListWriter.writeInt32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case FIXED64:
                    FieldListWriter.writeFixed64List(
                            extensionDescriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case FIXED32:
                    FieldListWriter.writeFixed32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case BOOL:
                    FieldListWriter.writeBoolList(
                            extensionDescriptor.getNumber(),
                            (List<Boolean>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case UINT32:
                    FieldListWriter.writeUInt32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case SFIXED32:
                    FieldListWriter.writeSFixed32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case SFIXED64:
                    FieldListWriter.writeSFixed64List(
                            extensionDescriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case SINT32:
                    FieldListWriter.writeSInt32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                case SINT64:
                    FieldListWriter.writeSInt64List(
                            extensionDescriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                // Enum lists are written through the int32 writer, so their elements must already
                // be Integer numbers, not enum objects.
                case ENUM:
                    FieldListWriter.writeInt32List(
                            extensionDescriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            extensionDescriptor.isPacked());
                    break;
                // Bytes and string lists take no packed flag.
                case BYTES:
                    FieldListWriter.writeBytesList(
                            extensionDescriptor.getNumber(), (List<ByteSequence>) extension.getValue(), writer);
                    break;
                case STRING:
                    FieldListWriter.writeStringList(
                            extensionDescriptor.getNumber(),
                            (List<String>) extension.getValue(),
                            writer);
                    break;
                case GROUP:
                    {
                        // The schema comes from the class of the first element and is used for the
                        // whole list; a null or empty list writes nothing at all.
                        List<?> messages = (List<?>) extension.getValue();
                        if (messages != null && !messages.isEmpty()) {
                            FieldListWriter.writeGroupList(
                                    extensionDescriptor.getNumber(),
                                    (List<?>) extension.getValue(),
                                    writer,
                                    SchemaProvider
                                            .getInstance()
                                            .schemaFor(messages.get(0).getClass()));
                        }
                        break;
                    }
                case MESSAGE:
                    {
                        // Same rule as groups: the first element's class picks the schema, and a
                        // null or empty list is skipped.
                        List<?> messages = (List<?>) extension.getValue();
                        if (messages != null && !messages.isEmpty()) {
                            FieldListWriter.writeMessageList(
                                    extensionDescriptor.getNumber(),
                                    (List<?>) extension.getValue(),
                                    writer,
                                    SchemaProvider
                                            .getInstance()
                                            .schemaFor(messages.get(0).getClass()));
                        }
                        break;
                    }
                // Lite types not listed above write nothing in the repeated branch.
                default:
                    break;
            }
        } else {
            // Single values require the writer to be a StreamWriter. Each primitive cast unboxes
            // the value, so a null value throws NullPointerException and a wrong boxed type (an
            // Integer under DOUBLE, say) throws ClassCastException. Types without a case are
            // silently skipped, as this switch has no default.
            switch (extensionDescriptor.getLiteType()) {
                case DOUBLE:
                    ((StreamWriter) writer).writeDouble(
                            extensionDescriptor.getNumber(), (double) extension.getValue());
                    break;
                case FLOAT:
                    ((StreamWriter) writer).writeFloat(
                            extensionDescriptor.getNumber(), (float) extension.getValue());
                    break;
                case INT64:
                    ((StreamWriter) writer).writeInt64(
                            extensionDescriptor.getNumber(), (long) extension.getValue());
                    break;
                case UINT64:
                    ((StreamWriter) writer).writeUInt64(
                            extensionDescriptor.getNumber(), (long) extension.getValue());
                    break;
                case INT32:
                    ((StreamWriter) writer).writeInt32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case FIXED64:
                    ((StreamWriter) writer).writeFixed64(
                            extensionDescriptor.getNumber(), (long) extension.getValue());
                    break;
                case FIXED32:
                    ((StreamWriter) writer).writeFixed32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case BOOL:
                    ((StreamWriter) writer).writeBool(
                            extensionDescriptor.getNumber(),
                            (boolean) extension.getValue());
                    break;
                case UINT32:
                    ((StreamWriter) writer).writeUInt32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case SFIXED32:
                    ((StreamWriter) writer).writeSFixed32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case SFIXED64:
                    ((StreamWriter) writer).writeSFixed64(
                            extensionDescriptor.getNumber(), (long) extension.getValue());
                    break;
                case SINT32:
                    ((StreamWriter) writer).writeSInt32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case SINT64:
                    ((StreamWriter) writer).writeSInt64(
                            extensionDescriptor.getNumber(), (long) extension.getValue());
                    break;
                // Enums are written as plain int32 values, so the stored value must be an Integer
                // number.
                case ENUM:
                    ((StreamWriter) writer).writeInt32(extensionDescriptor.getNumber(), (int) extension.getValue());
                    break;
                case BYTES:
                    ((StreamWriter) writer).writeBytes(extensionDescriptor.getNumber(), (ByteSequence) extension.getValue());
                    break;
                case STRING:
                    ((StreamWriter) writer).writeString(extensionDescriptor.getNumber(), (String) extension.getValue());
                    break;
                // The schema is looked up from the value's runtime class; a null value fails at
                // getClass.
                case GROUP:
                    ((StreamWriter) writer).writeGroup(
                            extensionDescriptor.getNumber(),
                            extension.getValue(),
                            SchemaProvider
                                    .getInstance()
                                    .schemaFor(extension.getValue().getClass()));
                    break;
                case MESSAGE:
                    ((StreamWriter) writer).writeMessage(
                            extensionDescriptor.getNumber(),
                            extension.getValue(),
                            SchemaProvider
                                    .getInstance()
                                    .schemaFor(extension.getValue().getClass()));
                    break;
            }
        }
    }
}
