/*
 * Keeps a map of entries in a lazily created shared registry. getInstance uses the volatile
 * instance field with double-checked locking on the class, so RegistryFactory.create runs only
 * while instance is still null. EMPTY wraps an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
   public static volatile ExtensionRegistry2 instance;
   public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);
   public Map<Object, Object> entries;

   public ExtensionRegistry2() {
      this.entries = new HashMap<>();
   }

   public static ExtensionRegistry2 getInstance() {
      ExtensionRegistry2 result = instance;
      if (result == null) {
         synchronized (ExtensionRegistry2.class) {
            result = instance;
            // The check repeats inside the lock so that a thread which waited on the lock returns
            // the registry another thread just stored.
            if (result == null) {
               result = RegistryFactory.create();
               instance = result;
            }
         }
      }
      return result;
   }

   /**
    * The flag is not read, and put calls on this map throw UnsupportedOperationException.
    */
   public ExtensionRegistry2(boolean isEmpty) {
      this.entries = Collections.emptyMap();
   }
}
