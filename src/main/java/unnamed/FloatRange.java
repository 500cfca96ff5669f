/*
 * An immutable closed interval of floats with both bounds included, where start greater than
 * endInclusive means empty. Equality, hashing and isEmpty all share the same empty test, so every
 * empty range is treated as one value, and isBefore compares two boxed numbers as floats with the
 * inclusive check.
 */
package unnamed;

public final class FloatRange implements OrderedQueue {
   public final float start;
   public final float endInclusive;


   public FloatRange(float start, float endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   @Override
   public Float getEndInclusive() {
      return Float.valueOf(this.endInclusive);
   }

   @Override
   public Float getStart() {
      return Float.valueOf(this.start);
   }

   /**
    * Inclusive comparison, so equal values count as ordered; any NaN operand gives false.
    */
   public boolean lessOrEqual(float first, float second) {
      return first <= second;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other instanceof FloatRange) {
         boolean same;
         // Two empty ranges are equal whatever their bounds.
         if(!this.isEmpty() || !((FloatRange)other).isEmpty()) {
            float mine = this.start;
            float theirs = ((FloatRange)other).start;
            // Reached only when at least one side is non-empty, so an empty range never equals a
            // non-empty one unless both bounds match exactly.
            if(mine != theirs) {
               same = false;
               return same;
            }

            mine = this.endInclusive;
            theirs = ((FloatRange)other).endInclusive;
            if(mine != theirs) {
               same = false;
               return same;
            }
         }

         same = true;
         return same;
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // All empty ranges hash to -1, matching equals, which treats them as equal whatever their
      // bounds.
      boolean empty = this.isEmpty();
      int hash;
      if(empty) {
         hash = -1;
      } else {
         Float startValue = Float.valueOf(this.start);
         // Raw bit patterns are combined with int arithmetic that wraps on overflow; for 1.0..2.0
         // the start bits 1065353216 times 31 wrap to -1333788672, and adding the end bits
         // 1073741824 gives -260046848.
         int startHash = 31 * Float.floatToIntBits(startValue.floatValue());
         Float endValue = Float.valueOf(this.endInclusive);
         hash = startHash + Float.floatToIntBits(endValue.floatValue());
      }

      return hash;
   }

   @Override
   public boolean isEmpty() {
      // Written as a negated less-or-equal so that a NaN in either bound also makes the range
      // empty, as does a reversed pair such as 2.0..1.0.
      return !(this.start <= this.endInclusive);
   }

   @Override
   public String toString() {
      float startValue = this.start;
      float endValue = this.endInclusive;
      StringBuilder builder = new StringBuilder();
      builder = builder.append(startValue);
      String separator = "..";
      builder = builder.append(separator);
      // Prints both bounds joined by two dots, for example "1.0..2.0", even for an empty range.
      return builder.append(endValue).toString();
   }

   @Override
   public boolean isBefore(Comparable first, Comparable second) {
      // Both arguments must be Number instances; any other Comparable fails this cast with
      // ClassCastException.
      Number firstNumber = (Number)first;
      float firstValue = firstNumber.floatValue();
      Number secondNumber = (Number)second;
      float secondValue = secondNumber.floatValue();
      boolean result = this.lessOrEqual(firstValue, secondValue);
      return result;
   }
}
