/*
 * Adds key-event handlers to a modifier chain. Each function checks its arguments for null and
 * appends, with then, an element that wraps the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.OnKeyEventElement;
import androidx.compose.ui.input.key.OnPreviewKeyEvent;

public final class KeyEventModifiersKt {
    public static final ModifierChain onKeyEvent(ModifierChain $this$onKeyEvent, Function1<? super KeyEventWrapper, Boolean> function1) {
        Intrinsics.checkNotNullParameter($this$onKeyEvent, "<this>");
        Intrinsics.checkNotNullParameter(function1, "onKeyEvent");
        return $this$onKeyEvent.then(new OnKeyEventElement(function1));
    }

    public static final ModifierChain onPreviewKeyEvent(ModifierChain $this$onPreviewKeyEvent, Function1<? super KeyEventWrapper, Boolean> function1) {
        Intrinsics.checkNotNullParameter($this$onPreviewKeyEvent, "<this>");
        Intrinsics.checkNotNullParameter(function1, "onPreviewKeyEvent");
        // The preview element wraps the callback in OnPreviewKeyEvent, so in Compose it runs
        // before ordinary onKeyEvent handlers.
        return $this$onPreviewKeyEvent.then(new OnPreviewKeyEvent(function1));
    }
}
