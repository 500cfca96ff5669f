/*
 * Adapts a map to AbstractMap by sending each final Map view (entrySet, keySet, size, values) to
 * one abstract method a subclass supplies. The raw or Object-typed results are cast to the generic
 * types Map expects.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class BaseMultiMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMappedMarker {

   @Override
   public final Set<Entry<K, V>> entrySet() {
      return this.entries();
   }

   @Override
   public final Set<K> keySet() {
      return (Set<K>) this.keys();
   }

   @Override
   public final int size() {
      return this.sizeImpl();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.valueCollection();
   }

   public abstract Set entries();

   public abstract Set<Object> keys();

   public abstract int sizeImpl();

   public abstract Collection<Object> valueCollection();
}
