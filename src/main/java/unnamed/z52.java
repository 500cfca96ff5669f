/*
 * Limits an inner c95 insets object to a set of sides packed in c. Each of the four side queries
 * picks a side constant from l95.a and returns the inner value only when l95.j(c, side) is true,
 * and 0 otherwise. Equality, hashing and the text form are all built from the inner insets plus
 * that side set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class z52 implements c95 {
   public final c95 b;
   public final int c;

   /**
    * Public entry point carrying the marker parameter; it only forwards to the private
    * constructor.
    */
   public z52(c95 insets, int sides, DefaultConstructorMarker marker) {
      this(insets, sides);
   }

   private z52(c95 insets, int sides) {
      this.b = insets;
      this.c = sides;
   }

   @Override
   public int d(yl0 density, b02 layoutDirection) {
      Intrinsics.checkNotNullParameter(density, "density");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      int side;
      // The side tested depends on layout direction: l95.a.a() for left-to-right and l95.a.b()
      // otherwise. So the same side set can give a different answer after the direction flips.
      if (layoutDirection == b02.Ltr) {
         side = l95.a.a();
      } else {
         side = l95.a.b();
      }

      // When the side is excluded, the inner insets are not queried at all and 0 is returned.
      boolean included = l95.j(this.c, side);

      int result = 0;
      if (included) {
         result = this.b.d(density, layoutDirection);
      }

      return result;
   }

   @Override
   public int a(yl0 density) {
      Intrinsics.checkNotNullParameter(density, "density");
      // Top-style queries a and c test one fixed constant each, g() and e(), regardless of layout
      // direction.
      int side = l95.a.g();
      boolean included = l95.j(this.c, side);

      int result = 0;
      if (included) {
         result = this.b.a(density);
      }

      return result;
   }

   @Override
   public int c(yl0 density) {
      Intrinsics.checkNotNullParameter(density, "density");
      int side = l95.a.e();
      boolean included = l95.j(this.c, side);

      int result = 0;
      if (included) {
         result = this.b.c(density);
      }

      return result;
   }

   @Override
   public int b(yl0 density, b02 layoutDirection) {
      Intrinsics.checkNotNullParameter(density, "density");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      int side;
      // b mirrors d with the other pair of constants: c() for left-to-right and d() otherwise.
      if (layoutDirection == b02.Ltr) {
         side = l95.a.c();
      } else {
         side = l95.a.d();
      }

      boolean included = l95.j(this.c, side);

      int result = 0;
      if (included) {
         result = this.b.b(density, layoutDirection);
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof z52)) {
         return false;
      } else {
         z52 that = (z52) other;
         c95 otherInsets = that.b;
         boolean sameInsets = Intrinsics.areEqual(this.b, otherInsets);
         // Two instances are equal only if their inner insets are equal and l95.i accepts both
         // side sets.
         if (!sameInsets || !l95.i(this.c, that.c)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Combines the inner hash with l95.k of the side set using the usual 31 multiplier, so it
      // uses the same two values that equals compares.
      return this.b.hashCode() * 31 + l95.k(this.c);
   }

   @Override
   public String toString() {
      // Produces the inner insets' text, the word only, then l95.m's rendering of the side set,
      // all in parentheses.
      return "(" + this.b + " only " + l95.m(this.c) + ")";
   }
}
