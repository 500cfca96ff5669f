/*
 * Geometry helpers. One tests whether a point lies inside a rectangle, counting the edges on both
 * axes. The other rebuilds bounds from a02.c by passing bounds.m() and bounds.f() through
 * coordinates.B and joining the results with yo3.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class RangeUtils2 {

   public static final boolean containsInclusive(vo3 rect, long offset) {
      Intrinsics.checkNotNullParameter(rect, "$this$containsInclusive");
      float left = rect.i();
      float right = rect.j();
      float x = ix2.o(offset);
      boolean contains = false;
      // Edges count as inside: with left 0 and right 10, an x of 0 or 10 passes. y is computed
      // only after x is in range.
      if(left <= x && x <= right) {
         float top = rect.l();
         float bottom = rect.e();
         float y = ix2.p(offset);
         if(top <= y && y <= bottom) {
            contains = true;
         }
      }

      return contains;
   }

   public static final vo3 boundsOf(zz1 coordinates) {
      Intrinsics.checkNotNullParameter(coordinates, "<this>");
      vo3 bounds = a02.c(coordinates);
      return yo3.a(coordinates.B(bounds.m()), coordinates.B(bounds.f()));
   }
}
