/*
 * Holds minimum and maximum bounds along a main axis and a cross axis, so layout code can work
 * without caring about orientation. The long constructor reads packed constraints through
 * ConstraintMath, and packForOrientation writes them back through ConstraintPacker. Both swap
 * width and height when the orientation is not Horizontal. The class is an immutable value with
 * field-wise equality, hashing and copy.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class OrientationConstraints {
   public final int mainAxisMin;
   public final int mainAxisMax;
   public final int crossAxisMin;
   public final int crossAxisMax;

   /**
    * For Horizontal, the main axis is the width and the cross axis is the height; for any other
    * orientation they swap. For example, width 0..100 and height 0..50 under a vertical
    * orientation give main 0..50 and cross 0..100.
    */
   private OrientationConstraints(long constraints, ScrollOrientation orientation) {
      this(orientation == ScrollOrientation.Horizontal ? ConstraintMath.minWidth(constraints) : ConstraintMath.minHeight(constraints), orientation == ScrollOrientation.Horizontal ? ConstraintMath.maxWidth(constraints) : ConstraintMath.maxHeight(constraints), orientation == ScrollOrientation.Horizontal ? ConstraintMath.minHeight(constraints) : ConstraintMath.minWidth(constraints), orientation == ScrollOrientation.Horizontal ? ConstraintMath.maxHeight(constraints) : ConstraintMath.maxWidth(constraints));
   }

   public OrientationConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax) {
      this.mainAxisMin = mainAxisMin;
      this.mainAxisMax = mainAxisMax;
      this.crossAxisMin = crossAxisMin;
      this.crossAxisMax = crossAxisMax;
   }

   public final int getMainAxisMin() {
      return this.mainAxisMin;
   }

   public final int getMainAxisMax() {
      return this.mainAxisMax;
   }

   public final int getCrossAxisMin() {
      return this.crossAxisMin;
   }

   public final int getCrossAxisMax() {
      return this.crossAxisMax;
   }

   /**
    * Horizontal passes the main bounds first and any other orientation passes the cross bounds
    * first, mirroring the swap in the private constructor.
    */
   public final long packForOrientation(ScrollOrientation orientation) {
      Intrinsics.checkNotNullParameter(orientation, "orientation");
      return orientation == ScrollOrientation.Horizontal ? ConstraintPacker.pack(this.mainAxisMin, this.mainAxisMax, this.crossAxisMin, this.crossAxisMax) : ConstraintPacker.pack(this.crossAxisMin, this.crossAxisMax, this.mainAxisMin, this.mainAxisMax);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("OrientationIndependentConstraints(mainAxisMin=");
      builder.append(this.mainAxisMin).append(", mainAxisMax=").append(this.mainAxisMax).append(", crossAxisMin=");
      builder.append(this.crossAxisMin).append(", crossAxisMax=");
      return StringBuilderHelper.appendAndFinish(builder, this.crossAxisMax, ')');
   }

   @Override
   public int hashCode() {
      // Polynomial hash over the four fields with factor 31, wrapping on overflow; (1, 2, 3, 4)
      // gives ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.mainAxisMin * 31 + this.mainAxisMax) * 31 + this.crossAxisMin) * 31 + this.crossAxisMax;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrientationConstraints)) {
         return false;
      } else {
         OrientationConstraints that = (OrientationConstraints)other;
         if (this.mainAxisMin != that.mainAxisMin) {
            return false;
         } else if (this.mainAxisMax != that.mainAxisMax) {
            return false;
         } else if (this.crossAxisMin != that.crossAxisMin) {
            return false;
         } else {
            return this.crossAxisMax == that.crossAxisMax;
         }
      }
   }

   public final OrientationConstraints copy(int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax) {
      return new OrientationConstraints(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax);
   }

   /**
    * Default-argument bridge: each mask bit 1, 2, 4 and 8 replaces the passed value with the
    * receiver's field, and the marker is ignored. For example, mask 5 keeps mainAxisMin and
    * crossAxisMin and takes the given maximums.
    */
   public static OrientationConstraints copy$default(OrientationConstraints constraints, int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax, int mask, Object marker) {
      if ((mask & 1) != 0) {
         mainAxisMin = constraints.mainAxisMin;
      }

      if ((mask & 2) != 0) {
         mainAxisMax = constraints.mainAxisMax;
      }

      if ((mask & 4) != 0) {
         crossAxisMin = constraints.crossAxisMin;
      }

      if ((mask & 8) != 0) {
         crossAxisMax = constraints.crossAxisMax;
      }

      return constraints.copy(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax);
   }

   /**
    * Public route to the private constructor; the marker is ignored.
    */
   public OrientationConstraints(long constraints, ScrollOrientation orientation, DefaultConstructorMarker marker) {
      this(constraints, orientation);
   }
}
