/*
 * Linear membership tests over arrays; a null array counts as empty, so both methods return false
 * for it.
 */
package unnamed;

public final class ArrayUtils {
   /**
    * Scans left to right and stops at the first match, e.g. {4, 7} with 7 returns true on the
    * second step.
    */
   public static final boolean containsInt(int[] values, int value) {
      if (values != null) {
         int i = 0;
         int length = values.length;

         while (i < length) {
            if (values[i] == value) {
               return true;
            }

            ++i;
         }
      }

      return false;
   }

   /**
    * Returns true at the first index where ax2.b(element, obj) is true, otherwise false after the
    * last element.
    */
   public static final <T> boolean containsObject(T[] array, T obj) {
      int length;
      if (array != null) {
         length = array.length;
      } else {
         length = 0;
      }

      for(int i = 0; i < length; ++i) {
          if (!ax2.b(array[i], obj)) {
              continue;
          }
         if (i >= 0) {
            return true;
         }
         break;
      }

      return false;
   }
}
