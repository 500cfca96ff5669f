/*
 * A single shared three-argument function that unpacks its arguments and renders by calling the
 * given inner text field with the composer. It skips that call when the composer can skip and the
 * flags show nothing changed. When tracing is active, the call is wrapped in trace start and end
 * events.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldLambda extends LambdaBase implements TriFunction {
    public static final TextFieldLambda INSTANCE = new TextFieldLambda();

    public TextFieldLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast in this order: inner text field, composer, then the boxed int flags.
        render((SuspendFunction2<? super ComposerState, ? super Integer, UnitValue>) p1,
                (ComposerState) p2,
                ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void render(SuspendFunction2<? super ComposerState, ? super Integer, UnitValue> innerTextField, ComposerState composer, int i) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Zero bits under mask 14 mean the field's change state is still unknown. So it is asked
        // of the composer: 4 if changed, 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changed(innerTextField) ? 4 : 2;
        }
        // Example: with i=0 and no change, i becomes 2; 2&91 is 2, not 18, so the inner field
        // still runs.
        if ((i & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(671295101, i, -1, "androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt.lambda-1.<anonymous> (CoreTextField.kt:197)");
            }

            // Only the bits under mask 14 are passed on to the inner field.
            innerTextField.invoke(composer, Integer.valueOf(i & 14));

            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
    }
}
