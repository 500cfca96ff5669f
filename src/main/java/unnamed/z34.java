/*
 * Mutable Set whose operations delegate to a backing dg2 held in field a: add, remove, contains,
 * size, emptiness, clearing and iteration each call straight into it. The bulk addAll, removeAll
 * and retainAll first call a.j() and then defer to the inherited s2 versions. g() calls a.i() and
 * returns this same set. Serialization goes through writeReplace, which throws unless a.D() is
 * true and otherwise substitutes an f34.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class z34<E> extends s2<E> implements Serializable {
   public final dg2<E, ?> a;

   public z34(dg2<E, ?> backing) {
      super();
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.a = backing;
   }

   /**
    * Both convenience constructors create a fresh, unshared dg2; the second one passes it the
    * given capacity.
    */
   public z34() {
      this(new dg2());
   }

   public z34(int initialCapacity) {
      this(new dg2(initialCapacity));
   }

   // Only a finished set can be serialized; it is written through a replacement object.
   private final Object writeReplace() throws NotSerializableException {
      if (!this.a.D()) {
         throw new NotSerializableException("The set cannot be serialized while it is being built.");
      }
      return new f34(this, 1);
   }

   @Override
   public boolean add(E element) {
      // Returns true exactly when the backing g call returns a non-negative value; a negative
      // result makes add return false.
      return this.a.g(element) >= 0;
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The backing j() call comes first in each bulk operation, before the inherited loop touches
      // any element.
      this.a.j();
      return super.addAll(elements);
   }

   /**
    * Calls a.i() and then returns this same object typed as a Set, not a copy.
    */
   public final Set<E> g() {
      this.a.i();
      return this;
   }

   @Override
   public void clear() {
      this.a.clear();
   }

   /**
    * Size hook for s2, answered by the backing size().
    */
   @Override
   public int e() {
      return this.a.size();
   }

   @Override
   public boolean contains(Object element) {
      return this.a.containsKey(element);
   }

   @Override
   public boolean isEmpty() {
      return this.a.isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      return this.a.E();
   }

   @Override
   public boolean remove(Object element) {
      return this.a.L((E) element) >= 0;
   }

   @Override
   public boolean removeAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.a.j();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.a.j();
      return super.retainAll(elements);
   }
}
