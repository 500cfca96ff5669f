/*
 * A composable body that emits no content. It either skips its group when Compose reports nothing
 * changed, or only opens and closes a trace event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class PopupLambda1 extends Lambda implements Function2 {
    public static final PopupLambda1 INSTANCE = new PopupLambda1();

    public PopupLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry unboxes the Integer flags, delegates, and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed & 11 equal to 2 means no parameter changed. The group is skipped only in that
        // case and only while the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1131826196, changed, -1, "androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt.lambda-1.<anonymous> (AndroidPopup.android.kt:446)");
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
