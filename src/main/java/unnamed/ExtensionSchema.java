/*
 * Abstract contract for checking, sizing, writing, locating and clearing the extension fields of
 * messages; subclasses supply the concrete storage.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * The operations provided by all extension schemas.
 */
public abstract class ExtensionSchema<T extends ExtensionFieldSet.Descriptor<T>> {
  public abstract boolean hasExtensions(MessagePrototype prototype);

  /**
   * Computes an int size for one extension map entry.
   */
  public abstract int computeExtensionSize(Map.Entry<?, ?> extension);

  /**
   * Writes one extension entry to the writer and may throw IOException.
   */
  public abstract void serializeExtension(FieldOutput writer, Map.Entry<?, ?> extension)
      throws IOException;

  public abstract ExtensionFieldSet<T> findMutableExtension(Object messageSet);

  public abstract ExtensionFieldSet<T> findExtensionByNumber(Object containerExtensionObj);

  public abstract void clearExtensions(Object messageSet);
}
