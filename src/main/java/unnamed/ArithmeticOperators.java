/*
 * Implements the script arithmetic operators. The constructor appends ten ScriptOperator constants
 * to the inherited operators list. call maps an operator name back to its ScriptOperator, switches
 * on that constant's ordinal and resolves operands through the CallContext, first operand before
 * second. It returns a new JsValue, or the inherited getMember result for ordinals without a case.
 */
package unnamed;

import java.util.List;

public final class ArithmeticOperators extends ScriptFunction {
    public ArithmeticOperators() {
        List list = super.operators;
        ScriptOperator operator = ScriptOperator.ADD;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.DIVIDE;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.MODULUS;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.MULTIPLY;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.NEGATE;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.POST_DECREMENT;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.POST_INCREMENT;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.PRE_DECREMENT;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.PRE_INCREMENT;
        list.add(operator);
        list = super.operators;
        operator = ScriptOperator.SUBTRACT;
        list.add(operator);
    }

    @Override
    public JsValue call(String name, CallContext ctx, List args) {
        // the cases are ScriptOperator ordinals
        switch (NumberUtils.fromOperatorName(name).ordinal()) {
            case 0:
                // The first operand comes through StringUtils.requireArg, which is given the
                // operator, the expected count 2 and index 0. The second operand is read straight
                // from args.
                JsValue lhs = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.ADD, 2, args, 0));
                JsValue rhs = ctx.resolve((JsValue) args.get(1));
                // Numeric addition happens only when neither operand is a JsObject or JsString.
                // Otherwise both are turned into strings with asString and concatenated: JsString
                // "a" plus JsString "b" gives "ab", while JsNumbers 2 and 3 give JsNumber 5.0.
                return (!(lhs instanceof JsObject) && !(lhs instanceof JsString)
                        && !(rhs instanceof JsObject) && !(rhs instanceof JsString)) ?
                        new JsNumber(lhs.asNumber() + rhs.asNumber()) :
                        new JsString(String.valueOf(lhs.asString() + rhs.asString()));
            case 59:
                JsValue minuend = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.SUBTRACT, 2, args, 0));
                // Subtraction adds the negated right operand to the left one, so 7 - 3 becomes -3
                // + 7 = 4. The right operand is converted with asNumber before the left one.
                JsValue negated = new JsNumber(-ctx.resolve((JsValue) args.get(1)).asNumber());
                double minuendValue = minuend.asNumber();
                return new JsNumber(negated.asNumber() + minuendValue);
            case 45:
                double multiplicand = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.MULTIPLY, 2, args, 0)).asNumber();
                double multiplier = ctx.resolve((JsValue) args.get(1)).asNumber();
                return (new JsNumber(multiplier * multiplicand));
            case 21:
                double dividend = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.DIVIDE, 2, args, 0)).asNumber();
                double divisor = ctx.resolve((JsValue) args.get(1)).asNumber();
                // Plain double division never throws: 1 / 0 gives Infinity and 0 / 0 gives NaN.
                return (new JsNumber(dividend / divisor));
            case 44:
                double dividend1 = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.MODULUS, 2, args, 0)).asNumber();
                double divisor1 = ctx.resolve((JsValue) args.get(1)).asNumber();
                // Java's double remainder keeps the dividend's sign, so -7 % 3 gives -1, and any
                // value % 0 gives NaN.
                return (new JsNumber(dividend1 % divisor1));
            case 55:
            case 56:
                // Ordinals 55 and 56 check the argument count against 1 and return the resolved
                // operand itself, without computing a new number.
                NumberUtils.checkArgCount(name, 1, args);
                return ctx.resolve((JsValue) args.get(0));
            case 52:
            case 53:
                // Ordinals 52 and 53 check for two arguments and resolve both in order, so any
                // effect of resolving the second still happens. They then return the first
                // resolved value.
                NumberUtils.checkArgCount(name, 2, args);
                JsValue first = ctx.resolve((JsValue) args.get(0));
                ctx.resolve((JsValue) args.get(1));
                return first;
            case 46:
                JsValue lhsneg = ctx.resolve((JsValue) StringUtils.requireArg(ScriptOperator.NEGATE, 1, args, 0));
                // Takes a single operand and returns its numeric negation.
                return (new JsNumber(-lhsneg.asNumber()));
            default:
                // Names whose operator ordinal has no case fall back to the inherited lookup by
                // name.
                return super.getMember(name);
        }
    }
}
