/*
 * Builds protobuf runtime schemas for generated message classes. The constructor puts two
 * MessageInfoFactory sources into a CompositeMessageInfoFactory: the generated-message factory
 * first, then a descriptor-based one loaded by reflection. createSchema asks that composite for
 * the class's MessageInfo. It then chooses lite or full helpers by whether the class extends
 * GeneratedMessageLite. MessageSet wire format gets a MessageSetSchema, and extension support is
 * passed only when the syntax value is 1.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageSchemaFactory implements SchemaFactory {
    public static final EmptyMessageInfoFactory FALLBACK_FACTORY = new EmptyMessageInfoFactory();
    public final CompositeMessageInfoFactory messageInfoFactory;

    public MessageSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedMessageInfoFactory.getInstance();
        MessageInfoFactory factory;
        // Any exception from the class lookup, the method lookup or the invoke selects
        // FALLBACK_FACTORY, not only a missing class.
        try {
            // Loaded by reflection; the fallback factory is used when it is not available
            factory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            factory = FALLBACK_FACTORY;
        }
        factories[1] = factory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        Charset charset = Internal.UTF_8;
        this.messageInfoFactory = composite;
    }

    /**
     * A syntax value of 1 gives the schema an extension schema; any other value makes createSchema
     * pass null for extensions.
     */
    private static boolean supportsExtensions(MessageInfo messageInfo) {
        return messageInfo.getSyntax() == 1;
    }

    @Override
    public final Schema createSchema(Class messageClass) {
        SchemaUtil.requireGeneratedMessage(messageClass);
        MessageInfo messageInfo = messageInfoFactory.messageInfoFor(messageClass);
        // The MessageSet check comes before the syntax check, and a MessageSet schema always
        // receives the extension schema for its lite or full flavour.
        if (messageInfo.isMessageSetWireFormat()) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
                return MessageSetSchema.newSchema(SchemaUtil.liteUnknownFieldSchema(), ExtensionSchemas.lite(),
                        messageInfo.getDefaultInstance());
            }
            return MessageSetSchema.newSchema(SchemaUtil.fullUnknownFieldSchema(), ExtensionSchemas.full(),
                    messageInfo.getDefaultInstance());
        }
        // Lite or full is decided by assignability, so a class extending GeneratedMessageLite at
        // any depth takes the lite helpers.
        if (GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
            return supportsExtensions(messageInfo)
                    ? MessageSchema.newSchema(messageClass, messageInfo, NewInstanceSchemas.lite(), ListFieldSchema.lite(),
                            SchemaUtil.liteUnknownFieldSchema(), ExtensionSchemas.lite(), MapFieldSchemas.lite())
                    : MessageSchema.newSchema(messageClass, messageInfo, NewInstanceSchemas.lite(), ListFieldSchema.lite(),
                            SchemaUtil.liteUnknownFieldSchema(), null, MapFieldSchemas.lite());
        }
        return supportsExtensions(messageInfo)
                ? MessageSchema.newSchema(messageClass, messageInfo, NewInstanceSchemas.full(), ListFieldSchema.full(),
                        SchemaUtil.fullUnknownFieldSchema(), ExtensionSchemas.full(), MapFieldSchemas.full())
                : MessageSchema.newSchema(messageClass, messageInfo, NewInstanceSchemas.full(), ListFieldSchema.full(),
                        SchemaUtil.fullUnknownFieldSchema(), null, MapFieldSchemas.full());
    }
}
