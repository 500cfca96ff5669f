/*
 * Wraps a RecordList, passing reads through to the delegate while rejecting sorting and returning
 * itself from copy.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyList extends AbstractList implements RecordList, RandomAccess {
   public final RecordList delegate;

   public ReadOnlyList(RecordList delegate) {
      this.delegate = delegate;
   }

   public static RecordList delegateOf(ReadOnlyList list) {
      return list.delegate;
   }

   public final List snapshot() {
      return this.delegate.snapshot();
   }

   public RecordList copy() {
      // Callers of copy share the delegate and see its later changes.
      return this;
   }

   public Object get(int index) {
      // The cast throws ClassCastException unless the delegate is a RecordListBase.
      return ((RecordListBase)this.delegate).get(index);
   }

   public Iterator iterator() {
      return new ReadOnlyIterator(this);
   }

   public ListIterator listIterator(int index) {
      return super.listIterator(index);
   }

   public void sortBy(ComparatorSpec spec) {
      // Thrown for any spec, so the delegate's order can't be changed through this wrapper.
      throw new UnsupportedOperationException();
   }

   public int size() {
      return this.delegate.size();
   }

   public Object getRaw(int index) {
      return this.delegate.getRaw(index);
   }

}
