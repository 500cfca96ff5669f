/*
 * Base for iterating a PersistentMap's entries with a one-entry lookahead over a supplied
 * iterator. next holds the upcoming entry or null, and current holds the one last passed along by
 * advance. advance shifts next into current and pulls a fresh entry, and hasNext only tests next.
 * remove deletes current by key through the map itself, guarded by a modification-count snapshot
 * that it refreshes after its own removal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public abstract class MapEntryIterator2<K, V> {
   public Map.Entry<? extends K, ? extends V> current;

   public Map.Entry<? extends K, ? extends V> next;

   public final PersistentMap<K, V> map;

   public final Iterator<Map.Entry<K, V>> iterator;

   /**
    * Snapshot of the map's modification count; remove throws ConcurrentModificationException when
    * the map's count no longer matches it.
    */
   public int modCount;

   public MapEntryIterator2(PersistentMap<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
      Intrinsics.checkNotNullParameter(map, "map");
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.map = map;
      this.iterator = (Iterator<Map.Entry<K, V>>) (Iterator) iterator;
      this.modCount = map.getModCount();
      // Primes next with the first entry; current takes the still-null next, so remove before any
      // further advance throws IllegalStateException.
      this.advance();
   }

   public static final int getModCount(MapEntryIterator2 entryIterator) {
      return entryIterator.modCount;
   }

   public static final void setModCount(MapEntryIterator2 entryIterator, int modCount) {
      entryIterator.modCount = modCount;
   }

   public final void advance() {
      this.current = this.next;
      Iterator<Map.Entry<K, V>> iterator = this.iterator;
      this.next = iterator.hasNext() ? iterator.next() : null;
   }

   public final Map.Entry<K, V> getCurrent() {
      return (Map.Entry<K, V>) this.current;
   }

   public final PersistentMap<K, V> getMap() {
      return this.map;
   }

   public final Map.Entry<K, V> getNext() {
      return (Map.Entry<K, V>) this.next;
   }

   public final boolean hasNext() {
      return this.next != null;
   }

   public final void remove() {
      if (this.getMap().getModCount() != getModCount(this)) {
         throw new ConcurrentModificationException();
      }
      Map.Entry<? extends K, ? extends V> current = this.current;
      if (current == null) {
         throw new IllegalStateException();
      }
      this.map.remove(current.getKey());
      this.current = null;
      Unit unit = Unit.INSTANCE;
      // Adopting the map's new count keeps this iterator's own removal from failing the check on a
      // later remove.
      setModCount(this, this.getMap().getModCount());
   }
}
