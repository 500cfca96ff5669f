/*
 * Evaluates the eight comparison operators registered in the constructor for a script interpreter.
 * call resolves both arguments through the CallContext, picks a comparison by the operator's
 * ordinal and returns the shared JsValue.TRUE or JsValue.FALSE. Loose equality converts booleans
 * and strings toward numbers and StorageBackend values toward strings, then compares again.
 * Relational results are built from isLessThan, and the greater-than forms swap the operands.
 * Strict equality is delegated to NumberUtils, and unknown operators go to the base class.
 */
package unnamed;

import java.util.List;

public final class ComparisonOperatorFunction extends ScriptFunction {
   /**
    * call dispatches by ordinal, so an operator added here without a matching case falls through
    * to defaultCall.
    */
   public ComparisonOperatorFunction() {
      operators.add(ScriptOperator.EQUALS);
      operators.add(ScriptOperator.GREATER_THAN);
      operators.add(ScriptOperator.GREATER_THAN_EQUALS);
      operators.add(ScriptOperator.IDENTITY_EQUALS);
      operators.add(ScriptOperator.IDENTITY_NOT_EQUALS);
      operators.add(ScriptOperator.LESS_THAN);
      operators.add(ScriptOperator.LESS_THAN_EQUALS);
      operators.add(ScriptOperator.NOT_EQUALS);
   }

   /**
    * Values of the same class compare by kind. PinnedItem and JsUndefined always equal their own
    * kind. Numbers compare by double value with NaN never equal, so NaN against NaN is false.
    * Strings and booleans compare by contents, and anything else by reference. Mixed classes are
    * converted one step and compared again recursively: NumberValue 3 against JsString "3" becomes
    * NumberValue 3 against NumberValue 3, which is true.
    */
   private static boolean looseEquals(JsValue v1, JsValue v2) {
      if (v1.getClass().equals(v2.getClass())) {
         if (!(v1 instanceof PinnedItem) && !(v1 instanceof JsUndefined)) {
            if (v1 instanceof NumberValue) {
               return !Double.isNaN(v1.toNumber().doubleValue()) && !Double.isNaN(v2.toNumber().doubleValue())
                     && v1.toNumber().doubleValue() == v2.toNumber().doubleValue();
            }
            if (v1 instanceof JsString) {
               return v1.getValue().equals(v2.getValue());
            }
            if (v1 instanceof JsBoolean) {
               return v1.getBooleanValue().equals(v2.getBooleanValue());
            }
            return v1 == v2;
         }
         return true;
      }
      // This block is skipped only when both sides are PinnedItem or JsUndefined in some mix; that
      // pairing counts as equal at the final return.
      if (!(v1 instanceof PinnedItem) && !(v1 instanceof JsUndefined) || !(v2 instanceof PinnedItem) && !(v2 instanceof JsUndefined)) {
         boolean firstIsNumber = v1 instanceof NumberValue;
         if (firstIsNumber && v2 instanceof JsString) {
            return looseEquals(v1, new NumberValue(v2.toNumber()));
         }
         boolean firstIsString = v1 instanceof JsString;
         if (firstIsString && v2 instanceof NumberValue) {
            return looseEquals(new NumberValue(v1.toNumber()), v2);
         }
         // A boolean on either side becomes a NumberValue before recursing, so a boolean against a
         // string passes through this step and then the number-versus-string step.
         if (v1 instanceof JsBoolean) {
            return looseEquals(new NumberValue(v1.toNumber()), v2);
         }
         if (v2 instanceof JsBoolean) {
            return looseEquals(v1, new NumberValue(v2.toNumber()));
         }
         // Only StorageBackend conversions remain here. A StorageBackend on the left is compared
         // as a string against a string or number. A string or number on the left converts a
         // StorageBackend on the right to a string. Every other mix is unequal.
         if (!firstIsString && !firstIsNumber || !(v2 instanceof StorageBackend)) {
            if (v1 instanceof StorageBackend && (v2 instanceof JsString || v2 instanceof NumberValue)) {
               return looseEquals(new JsString(v1.getValue()), v2);
            }
            return false;
         }
         JsString converted = new JsString(v2.getValue());
         try {
            return looseEquals(v1, converted);
         } catch (Throwable e) {
            throw e;
         }
      }
      return true;
   }

   /**
    * StorageBackend operands are compared as strings. Two strings compare lexicographically with
    * String.compareTo; otherwise both are converted to double, and any NaN makes the result false.
    */
   private static boolean isLessThan(JsValue v1, JsValue v2) {
      if (v1 instanceof StorageBackend) {
         v1 = new JsString(v1.getValue());
      }
      if (v2 instanceof StorageBackend) {
         v2 = new JsString(v2.getValue());
      }
      if (v1 instanceof JsString && v2 instanceof JsString) {
         return v1.getValue().compareTo(v2.getValue()) < 0;
      }
      double n1 = v1.toNumber();
      double n2 = v2.toNumber();
      if (!Double.isNaN(n1) && !Double.isNaN(n2)) {
         // two zeros never compare as less, whatever their sign
         if (n1 == 0.0 && n2 == 0.0 || n1 == 0.0 && n2 == 0.0) {
            return false;
         }
         // Without the zero check above, Double.compare would report -0.0 as less than 0.0; for
         // ordinary values, 1.5 against 2.0 gives true.
         if (Double.compare(n1, n2) < 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Computed as not (v2 < v1), but only when both are strings or both convert to non-NaN numbers,
    * so a NaN operand yields false rather than true. For example, 2 <= 2 gives !isLessThan(2, 2),
    * which is true.
    */
   private static boolean isLessOrEqual(JsValue v1, JsValue v2) {
      if (v1 instanceof StorageBackend) {
         v1 = new JsString(v1.getValue());
      }
      if (v2 instanceof StorageBackend) {
         v2 = new JsString(v2.getValue());
      }
      return (v1 instanceof JsString && v2 instanceof JsString
            || !Double.isNaN(v1.toNumber().doubleValue()) && !Double.isNaN(v2.toNumber().doubleValue())) && !isLessThan(v2, v1);
   }

   @Override
   public final JsValue call(String functionName, CallContext ctx, List parameters) {
      // The arity check expects a count of 2 and runs before both parameters are read by index.
      NumberUtils.validateArity(NumberUtils.toOperator(functionName).name(), 2, parameters);
      JsValue v1 = ctx.resolve((JsValue) parameters.get(0));
      JsValue v2 = ctx.resolve((JsValue) parameters.get(1));
      // dispatch on the operator's ordinal
      int ordinal = NumberUtils.toOperator(functionName).ordinal();
      boolean result;
      // Ordinal mapping: 23 is loose equality and 48 its negation; 42 and 43 are less-than and
      // less-or-equal; 37 and 38 are the same with swapped operands; 39 is strict equality and 40
      // its negation. Any other ordinal goes to defaultCall.
      if (ordinal != 23) {
         boolean strict;
         if (ordinal != 48) {
            if (ordinal == 42) {
               result = isLessThan(v1, v2);
            } else if (ordinal == 43) {
               result = isLessOrEqual(v1, v2);
            } else {
               switch (ordinal) {
                  case 37:
                     result = isLessThan(v2, v1);
                     break;
                  case 38:
                     result = isLessOrEqual(v2, v1);
                     break;
                  case 39:
                     result = NumberUtils.strictEquals(v1, v2);
                     break;
                  case 40:
                     strict = NumberUtils.strictEquals(v1, v2);
                     result = !strict;
                     break;
                  default:
                     return super.defaultCall(functionName);
               }
            }
         } else {
            strict = looseEquals(v1, v2);
            result = !strict;
         }
      } else {
         result = looseEquals(v1, v2);
      }
      return result ? JsValue.TRUE : JsValue.FALSE;
   }
}
