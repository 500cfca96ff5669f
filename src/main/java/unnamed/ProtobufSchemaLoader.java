/*
 * Holds the lite extension schema and, loaded once by reflection, the full one. If that class
 * can't be found or instantiated, fullSchema stays null and getFullSchema throws
 * IllegalStateException instead of returning it.
 */
package unnamed;

public final class ProtobufSchemaLoader {

  public static final ExtensionSchemaLite liteSchema = new ExtensionSchemaLite();

  public static final ExtensionSchema2<?> fullSchema = loadFullSchema();

  public static ExtensionSchema2<?> getFullSchema() {
    if (fullSchema == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return fullSchema;
  }

  public static ExtensionSchema2<?> getLiteSchema() {
    return liteSchema;
  }

  private static ExtensionSchema2<?> loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema2<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
