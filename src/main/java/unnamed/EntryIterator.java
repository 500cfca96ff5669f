/*
 * Walks a SortedArrayMap's entries in two phases: first the indices of its array list, then the
 * entries of its overflow map through an iterator created only once it is needed. The single
 * position cursor tracks the array phase, and remove() deletes from whichever phase the last
 * next() came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Implements a lazy iteration over the array list first and then the overflow entry set. */
public final class EntryIterator implements Iterator {
  public int position = -1;
  public Iterator lazyOverflowIterator;
  public boolean nextCalledBeforeRemove;
  public final SortedArrayMap map;

  public EntryIterator(SortedArrayMap map, SortedArrayMapMarker marker) {
    this.map = map;
  }

  @Override
  public final Object next() {
    nextCalledBeforeRemove = true;
    if (++position < SortedArrayMap.arrayListOf(map).size()) {
      return (Map.Entry) SortedArrayMap.arrayListOf(map).get(position);
    }
    return (Map.Entry) getOverflowIterator().next();
  }

  private Iterator getOverflowIterator() {
    if (lazyOverflowIterator == null) {
      lazyOverflowIterator = SortedArrayMap.overflowMapOf(map).entrySet().iterator();
    }
    return lazyOverflowIterator;
  }

  @Override
  public final boolean hasNext() {
    return (position + 1) < SortedArrayMap.arrayListOf(map).size()
        || (!SortedArrayMap.overflowMapOf(map).isEmpty() && getOverflowIterator().hasNext());
  }

  @Override
  public final void remove() {
    if (!nextCalledBeforeRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    nextCalledBeforeRemove = false;
    SortedArrayMap.checkMutableOf(map);

    if (position < SortedArrayMap.arrayListOf(map).size()) {
      // Stepping the cursor back keeps it in step with the shift: removing at position 2 sets
      // position to 1, so the next call returns the entry that moved into slot 2.
      SortedArrayMap.removeArrayEntryAtOf(map, position--);
    } else {
      getOverflowIterator().remove();
    }
  }
}
