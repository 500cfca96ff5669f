package unnamed;

public final class ProtobufSchemaHolder {

    public static final LiteExtensionSchema liteSchema = new LiteExtensionSchema();

    /** Schema of the full runtime, loaded by reflection; null when it cannot be created. */
    public static final ExtensionSchema fullSchema = loadSchemaForFullRuntime();

    /**
     * Returns null instead of throwing when the class or its no-argument constructor is missing.
     */
    private static ExtensionSchema loadSchemaForFullRuntime() {
        ExtensionSchema instance = null;
        try {
            // Loaded by name, so this class still loads when only the lite runtime is present.
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            instance = (ExtensionSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // If the class is not there or its constructor, return null.
        }
        return instance;
    }

    /**
     * Returns the schema of the full runtime.
     *
     * <p>You must depend on the full Protocol Buffers runtime to use.
     */
    public static ExtensionSchema requireFullSchema() {
        ExtensionSchema schema = fullSchema;
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    /**
     * Returns the lite schema.
     */
    public static ExtensionSchema getLiteSchema() {
        return liteSchema;
    }

}
