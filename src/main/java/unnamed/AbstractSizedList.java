/*
 * Adapts AbstractList so that subclasses supply getSize and removeAt. size() and remove(int) are
 * final and forward to those two methods, while add and set at an index stay abstract.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, KMappedMarker {

   @Override
   public abstract void add(int index, E element);

   @Override
   public final E remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public abstract E set(int index, E element);

   public abstract int getSize();

   @Override
   public final int size() {
      return this.getSize();
   }

   public abstract E removeAt(int index);
}
