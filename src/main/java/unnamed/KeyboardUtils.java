/*
 * Shows or hides the soft keyboard through the system InputMethodManager. A null view is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for a view. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the input method shows only for the view that holds focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the view's window token, so the view has to be attached to a window for this
        // to act.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
