/*
 * Modifier node that registers itself with its FocusRequester's d() object through b(this) while
 * attached. It unregisters through y(this) on detach. setFocusRequester only replaces the field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusRequesterModifierNode extends ModifierChain.Node implements FocusRequesterAware {

    public FocusRequester focusRequester;

    public FocusRequesterModifierNode(FocusRequester focusRequester) {
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        this.focusRequester = focusRequester;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Runs after super.onAttach so the node is already attached when the requester receives
        // it.
        this.focusRequester.d().b(this);
    }

    @Override
    public void onDetach() {
        // Unregisters before super.onDetach, the reverse of the attach order.
        this.focusRequester.d().y(this);
        super.onDetach();
    }

    public final FocusRequester getFocusRequester() {
        return this.focusRequester;
    }

    public final void setFocusRequester(FocusRequester focusRequester) {
        Intrinsics.checkNotNullParameter(focusRequester, "<set-?>");
        this.focusRequester = focusRequester;
    }
}
