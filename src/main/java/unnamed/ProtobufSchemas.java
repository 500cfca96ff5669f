package unnamed;

/**
 * Provides the lite and full schema instances.
 */
public final class ProtobufSchemas {

	/**
	 * Returns the lite schema instance.
	 */
	public static rd6 getLiteSchema() {
		return LITE_SCHEMA;
	}

	/** Returns the full schema instance. */
	public static rd6 getFullSchema() {
		return FULL_SCHEMA;
	}

	/**
	 * Initialised before LITE_SCHEMA. It is null when the full runtime class cannot be loaded or
	 * constructed, so getFullSchema may return null.
	 */
	public static final rd6 FULL_SCHEMA = loadSchemaForFullRuntime();
	public static final rd6 LITE_SCHEMA = new rd6();

	/**
	 * Loads the schema for the full runtime. Returns null if loading the schema failed.
	 */
	private static rd6 loadSchemaForFullRuntime() {
		try {
			Class<?> clazz =
					Class.forName("com.google.protobuf.NewInstanceSchemaFull");
			// Any exception, whether from a missing class or a failing constructor, is swallowed
			// and yields null.
			return (rd6) clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
		}
		return null;
	}
}
