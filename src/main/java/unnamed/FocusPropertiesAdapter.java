/*
 * Kotlin one-argument function that wraps each focus-properties object it is invoked with in a new
 * FocusPropertiesHolder, hands that holder to the stored FocusConfigurer, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FocusPropertiesAdapter implements Function1 {
    public final FocusConfigurer modifier;

    public FocusPropertiesAdapter(FocusConfigurer modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.modifier = modifier;
    }

    public void applyFocusProperties(androidx.compose.ui.focus.f focusProperties) {
        Intrinsics.checkNotNullParameter(focusProperties, "focusProperties");
        FocusPropertiesHolder holder = new FocusPropertiesHolder(focusProperties);
        this.modifier.configure(holder);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke receives an argument of any other type.
        applyFocusProperties((androidx.compose.ui.focus.f) obj);
        return Unit.INSTANCE;
    }
}
