/*
 * Singleton policy that treats two values as equivalent when Kotlin's Intrinsics.areEqual holds:
 * two nulls match, and otherwise equals() decides. Merging is delegated to j94.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object> {
   public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

   @Override
   public boolean equivalent(Object a, Object b) {
      return Intrinsics.areEqual(a, b);
   }

   @Override
   public String toString() {
      return "StructuralEqualityPolicy";
   }

   @Override
   public final Object merge(Object previous, Object current, Object applied) {
      return j94.a(this, previous, current, applied);
   }

   private StructuralEqualityPolicy() {
   }
}
