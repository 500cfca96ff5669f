/*
 * Routes an IME action from a text field to the user-supplied KeyboardActions callbacks, with
 * built-in behaviour as the fallback. By default, Next and Previous move focus through
 * focusManager, and Done hides the software keyboard through onDoneListener. keyboardActions and
 * focusManager must be set before any action arrives; onDoneListener is optional.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class KeyboardActionHandler {

    /**
     * Set through setKeyboardActions. Reading it through getKeyboardActions while unset throws
     * UninitializedPropertyAccessException.
     */
    public KeyboardActions keyboardActions;

    /**
     * May stay null, in which case Done simply skips hiding the keyboard.
     */
    public TextInputSession onDoneListener;

    public ItemSelectionCallback focusManager;

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        // throwUninitializedPropertyAccessException always throws, so this null is never returned.
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        return null;
    }

    public final void setKeyboardActions(KeyboardActions keyboardActions) {
        Intrinsics.checkNotNullParameter(keyboardActions, "<set-?>");
        this.keyboardActions = keyboardActions;
    }

    public final ItemSelectionCallback getFocusManager() {
        ItemSelectionCallback itemSelectionCallback = this.focusManager;
        if (itemSelectionCallback != null) {
            return itemSelectionCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("focusManager");
        return null;
    }

    public final void setFocusManager(ItemSelectionCallback itemSelectionCallback) {
        Intrinsics.checkNotNullParameter(itemSelectionCallback, "<set-?>");
        this.focusManager = itemSelectionCallback;
    }

    public final void setOnDoneListener(TextInputSession textInputSession) {
        this.onDoneListener = textInputSession;
    }

    /**
     * Default handling used when no callback is registered. Only Next, Previous and Done have any
     * effect.
     */
    public void performImeAction(int imeAction) {
        ImeAction.Companion companion = ImeAction.Companion;
        if (ImeAction.equalsImpl0(imeAction, companion.getNext())) {
            getFocusManager().moveFocus(androidx.compose.ui.focus.FocusDirection.Companion.getNext());
            return;
        }
        if (ImeAction.equalsImpl0(imeAction, companion.getPrevious())) {
            getFocusManager().moveFocus(androidx.compose.ui.focus.FocusDirection.Companion.getPrevious());
            return;
        }
        if (ImeAction.equalsImpl0(imeAction, companion.getDone())) {
            TextInputSession textInputSession = this.onDoneListener;
            if (textInputSession != null) {
                textInputSession.hideSoftwareKeyboard();
            }
        } else {
            // Go, Search, Send and Default have no built-in behaviour and return here.
            if (ImeAction.equalsImpl0(imeAction, companion.getGo()) || ImeAction.equalsImpl0(imeAction, companion.getSearch()) || ImeAction.equalsImpl0(imeAction, companion.getSend()) || ImeAction.equalsImpl0(imeAction, companion.getDefault())) {
                return;
            }
            ImeAction.equalsImpl0(imeAction, companion.getNone());
        }
    }

    /**
     * Picks the callback that matches the action; if it is absent, performImeAction supplies the
     * default. Example: Next with a null onNext leaves unit null, so focus moves to the next
     * element.
     */
    public final void runImeAction(int imeAction) {
        Function1<Object, Unit> action;
        ImeAction.Companion companion = ImeAction.Companion;
        if (ImeAction.equalsImpl0(imeAction, companion.getDone())) {
            action = getKeyboardActions().getOnDone();
        } else if (ImeAction.equalsImpl0(imeAction, companion.getGo())) {
            action = getKeyboardActions().getOnGo();
        } else if (ImeAction.equalsImpl0(imeAction, companion.getNext())) {
            action = getKeyboardActions().getOnNext();
        } else if (ImeAction.equalsImpl0(imeAction, companion.getPrevious())) {
            action = getKeyboardActions().getOnPrevious();
        } else if (ImeAction.equalsImpl0(imeAction, companion.getSearch())) {
            action = getKeyboardActions().getOnSearch();
        } else if (ImeAction.equalsImpl0(imeAction, companion.getSend())) {
            action = getKeyboardActions().getOnSend();
        } else {
            // Default and None map to no callback and fall through to the default path, which does
            // nothing for them. Any other value throws IllegalStateException.
            if (!ImeAction.equalsImpl0(imeAction, companion.getDefault()) && !ImeAction.equalsImpl0(imeAction, companion.getNone())) {
                throw new IllegalStateException("invalid ImeAction".toString());
            }
            action = null;
        }
        Unit unit = null;
        if (action != null) {
            // The callback receives this handler as its argument. When a callback exists, the
            // default behaviour is skipped entirely.
            action.invoke(this);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            performImeAction(imeAction);
        }
    }
}
