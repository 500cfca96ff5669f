/*
 * Immutable stroke description holding a width, a miter limit, a cap, a join and an optional path
 * effect, with value equality, hashing and a readable toString. Instances are built through the
 * public constructors that take a DefaultConstructorMarker. The mask variant swaps in defaults for
 * each set bit before delegating: width 0, miter 4, the shared default cap and join, and no path
 * effect. Cap and join are plain ints, compared, hashed and printed through the CapStyle and
 * JoinStyle helpers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class StrokeStyle extends NonInstantiableBase {
   public static final StrokeStyle.Companion Companion = new StrokeStyle.Companion((DefaultConstructorMarker)null);
   /**
    * Both defaults are read once when the class is initialized. The mask constructor uses them
    * when bit 4 or bit 8 is set.
    */
   public static final int defaultCap = CapStyle.Companion.getDefault();
   public static final int defaultJoin = JoinStyle.Companion.getDefault();
   public final float width;
   public final float miter;
   public final int cap;
   public final int join;
   public final PathEffectSpec pathEffect;

   public StrokeStyle(float width, float miter, int cap, int join, PathEffectSpec pathEffect, DefaultConstructorMarker marker) {
      this(width, miter, cap, join, pathEffect);
   }

   private StrokeStyle(float width, float miter, int cap, int join, PathEffectSpec pathEffect) {
      super(null);
      this.width = width;
      this.miter = miter;
      this.cap = cap;
      this.join = join;
      this.pathEffect = pathEffect;
   }

   public static final int getDefaultCap() {
      return defaultCap;
   }

   public final float getWidth() {
      return this.width;
   }

   public final float getMiter() {
      return this.miter;
   }

   public final int getCapValue() {
      return this.cap;
   }

   public final int getJoinValue() {
      return this.join;
   }

   public final PathEffectSpec getPathEffect() {
      return this.pathEffect;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof StrokeStyle)) {
            return false;
         }

         StrokeStyle stroke = (StrokeStyle)other;
         // Widths and miters are compared with ==, so a NaN value makes a style unequal to a copy
         // of itself, although this == other is still checked first and returns true.
         if(this.width == stroke.width) {
            if(this.miter == stroke.miter) {
               if(!CapStyle.isEqual(this.cap, stroke.cap)) {
                  return false;
               }

               if(!JoinStyle.isEqual(this.join, stroke.join)) {
                  return false;
               }

               if(!EqualityUtil.areEqual(this.pathEffect, stroke.pathEffect)) {
                  return false;
               }

               return true;
            }

            return false;
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Folds in width, miter, cap and join in that order with multiplier 31, then adds the path
      // effect's hash, or 0 when there is none.
      int result = Float.floatToIntBits(this.width) * 31;
      result = HashUtil.combineFloat(this.miter, result, 31);
      result = (CapStyle.hash(this.cap) + result) * 31;
      result = (JoinStyle.hash(this.join) + result) * 31;
      PathEffectSpec effect = this.pathEffect;
      int effectHash;
      if(effect != null) {
         effectHash = effect.hashCode();
      } else {
         effectHash = 0;
      }

      return result + effectHash;
   }

   public String toString() {
      return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + CapStyle.describe(this.cap) + ", join=" + JoinStyle.describe(this.join) + ", pathEffect=" + this.pathEffect + ')';
   }

   // Bits of mask select which arguments fall back to their defaults.
   public StrokeStyle(float width, float miter, int cap, int join, PathEffectSpec pathEffect, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets bits 2 and 4, so width and join pass through while miter becomes 4
      // and cap becomes defaultCap; mask 0 passes every argument through unchanged.
      this((mask & 1) != 0 ? 0.0F : width, (mask & 2) != 0 ? 4.0F : miter, (mask & 4) != 0 ? defaultCap : cap,
            (mask & 8) != 0 ? defaultJoin : join, (mask & 16) != 0 ? null : pathEffect, (DefaultConstructorMarker)null);
   }

   /**
    * Gives access to the default cap; its one instance is created in the static Companion field.
    */
   public static final class Companion {
      public final int getDefaultCapValue() {
         return StrokeStyle.getDefaultCap();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
