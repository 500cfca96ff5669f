/*
 * Creates the single Compose lambda instance for the text field once, at class load.
 * ComposableLambdas.composableLambdaInstance wraps TextFieldLambda.INSTANCE under key 671295101,
 * the same key TextFieldLambda traces with.
 */
package unnamed;

public final class TextFieldSingletons {
    public static final TextFieldSingletons INSTANCE = new TextFieldSingletons();

    public static final RestartableLambda textFieldLambda =
            ComposableLambdas.composableLambdaInstance(671295101, false, TextFieldLambda.INSTANCE);

    public final TriFunction<SuspendFunction2<? super ComposerState, ? super Integer, UnitValue>, ComposerState, Integer, UnitValue> getTextFieldLambda() {
        // The double cast goes through the raw TriFunction type, so the generic types are not
        // checked at runtime. It succeeds only if the RestartableLambda object also implements
        // TriFunction.
        return (TriFunction<SuspendFunction2<? super ComposerState, ? super Integer, UnitValue>, ComposerState, Integer, UnitValue>) (TriFunction) textFieldLambda;
    }
}
