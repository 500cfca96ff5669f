/*
 * Immutable pair of an int index and a value with value-based equality. Two instances are equal
 * when their indexes match and their values are equal under Intrinsics.areEqual, which accepts
 * nulls on either side.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
   public final int index;
   public final T value;

   public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
   }

   public final int getIndex() {
      return index;
   }

   public final T getValue() {
      return value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IndexedValue)) {
         return false;
      }
      IndexedValue indexedValue = (IndexedValue) other;
      int index = indexedValue.index;
      if (this.index != index) {
         return false;
      }
      if (!Intrinsics.areEqual(value, indexedValue.value)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The hash is index*31 plus the value's hash, with null counting as 0. For example, index 2
      // with a null value hashes to 62, which stays consistent with equals.
      int result = index * 31;
      T value = this.value;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public String toString() {
      return "IndexedValue(index=" + index + ", value=" + value + ")";
   }
}
