/*
 * Helpers for two floats stored in one long. packFloats puts the first value's bits in the high
 * half and the second's in the low half. The other methods read the halves back through
 * PackedFloatPair to test finiteness, compare against a sentinel, or interpolate.
 */
package unnamed;

public final class PackedFloatUtils {

   // The first value goes into the high 32 bits, the second into the low 32 bits.
   public static final long packFloats(float val1, float val2) {
      long val1AsLong = (long)Float.floatToIntBits(val1) << 32;
      // Masking with 0xFFFFFFFF stops sign extension. Without it, a negative second value such as
      // -1f (sign bit set) would fill the high half with ones and overwrite the first value.
      return PackedFloatPair.wrap(val1AsLong | (long)Float.floatToIntBits(val2) & 4294967295L);
   }

   /**
    * Returns false when either half is NaN or infinite; the second half is read only after the
    * first passes.
    */
   public static final boolean isFinitePair(long packed) {
      float x = PackedFloatPair.first(packed);
      boolean result = false;
      if (Float.isInfinite(x)) {
         return result;
      } else if (Float.isNaN(x)) {
         return result;
      } else {
         x = PackedFloatPair.second(packed);
         if (Float.isInfinite(x)) {
            return result;
         } else if (Float.isNaN(x)) {
            return result;
         } else {
            return true;
         }
      }
   }

   public static final boolean isNotUnspecified(long packed) {
      return packed != PackedFloatPair.defaults.unspecified();
   }

   /**
    * Interpolates the first halves with each other and the second halves with each other, using
    * the same t, then repacks both results.
    */
   public static final long lerpPacked(long a, long b, float t) {
      float a1 = PackedFloatPair.first(a);
      float b1 = PackedFloatPair.first(b);
      float aStart = a1;
      float xValue = MathUtils2.lerp(aStart, b1, t);
      a1 = PackedFloatPair.second(a);
      b1 = PackedFloatPair.second(b);
      aStart = a1;
      float yValue = MathUtils2.lerp(aStart, b1, t);
      return packFloats(xValue, yValue);
   }

}
