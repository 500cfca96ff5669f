/*
 * Holds per-child layout data made of an alignment and a match-parent-size flag, and compares,
 * hashes and prints itself by those two values. The d43 method m hands back this same object
 * whatever parentData is passed, while U, I0 and O forward to the static helpers in cm2 and am2
 * with this object as the receiver.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoxChildData extends qq1 implements d43 {
   public final g7 alignment;
   public final boolean matchParentSize;

   /**
    * The alignment and inspectorInfo checks run after the superclass constructor has already
    * received inspectorInfo; a null for either throws before any field is set.
    */
   public BoxChildData(g7 alignment, boolean matchParentSize, Function1<? super pq1, Unit> inspectorInfo) {
      super(inspectorInfo);
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
      this.alignment = alignment;
      this.matchParentSize = matchParentSize;
   }

   @Override
   public final boolean U(Function1 predicate) {
      return cm2.a(this, predicate);
   }

   @Override
   public final Object I0(Object initial, Function2 operation) {
      return cm2.b(this, initial, operation);
   }

   @Override
   public final bm2 O(bm2 other) {
      return am2.a(this, other);
   }

   public final g7 getAlignment() {
      return this.alignment;
   }

   public final boolean isMatchParentSize() {
      return this.matchParentSize;
   }

   @Override
   public BoxChildData m(yl0 scope, Object parentData) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return this;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // A null or an object of any other class falls through to the false branch below.
      BoxChildData that = other instanceof BoxChildData ? (BoxChildData)other : null;
      if (that == null) {
         return false;
      }
      return Intrinsics.areEqual(this.alignment, that.alignment) && this.matchParentSize == that.matchParentSize;
   }

   @Override
   public int hashCode() {
      // Combines as alignmentHash * 31 + flagHash, with the flag using the Boolean.hashCode
      // values; an alignment hashing to 10 with the flag set gives 10 * 31 + 1231 = 1541.
      int alignmentHash = this.alignment.hashCode();
      int flagHash;
      if (this.matchParentSize) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return alignmentHash * 31 + flagHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("BoxChildData(alignment=").append(this.alignment).append(", matchParentSize=");
      return CommonUtils.appendBoolChar(builder, this.matchParentSize, ')');
   }
}
