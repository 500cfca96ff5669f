/*
 * Wraps a ContentSource held through a LazyValue3 delegate and lets maps store it while callers
 * see the message itself. Equality, hashing and text all go through getMessage. The nested
 * iterator swaps each map entry whose value is a LazyField for an entry view whose getValue yields
 * the message and whose setValue replaces it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LazyField extends LazyValue3 {

  @Override
  public boolean equals(Object obj) {
    final ContentSource message = getMessage();
    // With no message, only the same instance is equal; otherwise comparison is delegated to the
    // message.
    return message == null ? obj == this : message.equals(obj);
  }

  @Override
  public int hashCode() {
    // A missing message hashes to 0.
    return Objects.hashCode(getMessage());
  }

  public ContentSource getMessage() {
    return getOrSetDelegate(null);
  }

  @Override
  public String toString() {
    return String.valueOf(getMessage());
  }

  /** A thin wrapper over an iterator. */
  public static final class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {
    public final Iterator<Map.Entry<K, Object>> entryIterator;

    public LazyFieldIterator(Iterator<Map.Entry<K, Object>> entryIterator) {
      this.entryIterator = entryIterator;
    }

    @Override
    public Map.Entry<K, Object> next() {
      final Map.Entry<K, Object> wrappedEntry = entryIterator.next();
      // Entries holding other values pass through unchanged.
      if(wrappedEntry.getValue() instanceof LazyField) {
        return new LazyFieldEntry<K>((Map.Entry) wrappedEntry);
      } else {
        return wrappedEntry;
      }
    }

    @Override
    public boolean hasNext() {
      return entryIterator.hasNext();
    }

    @Override
    public void remove() {
      entryIterator.remove();
    }
  }

  /** A thin wrapper over a map.Entry. */
  public static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    private LazyFieldEntry(Map.Entry<K, LazyField> entry) {
      this.entry = entry;
    }

    public LazyField getLazyField() {
      return entry.getValue();
    }

    @Override
    public K getKey() {
      return entry.getKey();
    }

    @Override
    public Object getValue() {
      final LazyField delegate = entry.getValue();
      // A null LazyField yields null instead of failing.
      return delegate == null ? null : delegate.getMessage();
    }

    @Override
    public Object setValue(Object value) {
      // Anything other than a ContentSource, including null, is refused before the delegate is
      // touched.
      if(!(value instanceof ContentSource)) {
        throw new IllegalArgumentException(
            "LazyField now only used for MessageSet, "
                + "and the value of MessageSet must be an instance of MessageLite");
      }
      final LazyField delegate = entry.getValue();
      return delegate.replaceDelegate((ContentSource) value);
    }
  }
}
