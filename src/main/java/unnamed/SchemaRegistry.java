/*
 * Process-wide cache that hands out one ProtoSchema per message class and builds missing ones with
 * a single MessageSchemaFactory.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public static SchemaRegistry getInstance() {
      return INSTANCE;
  }
  public final ProtoSchema schemaFor(Class messageType) {
    ProtoChecks.checkNotNull(messageType, "messageType");
    ConcurrentHashMap concurrentHashMap = this.schemaCache;
    ProtoSchema schema = (ProtoSchema) concurrentHashMap.get(messageType);
    // On a miss the schema is built outside any lock, so two threads may both build one.
    // putIfAbsent keeps the first one stored, and the other thread returns that stored schema
    // instead of its own, so every caller sees the same instance.
    if (schema == null) {
      MessageSchemaFactory messageSchemaFactory = this.factory;
      ProtoSchema createdSchema = messageSchemaFactory.createSchema(messageType);
      ProtoChecks.checkNotNull(messageType, "messageType");
      ProtoChecks.checkNotNull(createdSchema, "schema");
      schema = (ProtoSchema) concurrentHashMap.putIfAbsent(messageType, createdSchema);
      if (schema == null) {
        return createdSchema;
      }
    }
    return schema;
  }

  private SchemaRegistry() {
    MessageSchemaFactory messageSchemaFactory = null;
    try {
      messageSchemaFactory = new MessageSchemaFactory();
    } catch (Throwable th) {
     throw th;
    }
    this.factory = messageSchemaFactory;
  }

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
  public final MessageSchemaFactory factory;
}
