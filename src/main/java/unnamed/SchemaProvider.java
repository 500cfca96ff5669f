package unnamed;

public final class SchemaProvider {

    /**
     * Null when the full schema class is absent or cannot be built, so callers must handle null.
     */
    public static final MapSchema2 mapFieldSchema = loadFullMapFieldSchema();
    public static MapSchema2 getMapFieldSchema() {
        return mapFieldSchema;
    }

    public static final MapSchemaImpl2 liteSchema = new MapSchemaImpl2();

    public static MapSchema2 getLiteSchema() {
        return liteSchema;
    }

    /**
     * Attempts to load the full {@link MapSchema2} via reflection. Returns null
     * if it cannot be loaded.
     */
    private static MapSchema2 loadFullMapFieldSchema() {
        try {
            Class<?> clazz =
                    Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
            return (MapSchema2) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
