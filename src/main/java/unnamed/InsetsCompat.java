/*
 * Shows or hides the soft keyboard through InputMethodManager for the view given at construction;
 * with a null view both calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for the window that holds the given view.
 */
public final class InsetsCompat {
    public final View view;

    public InsetsCompat(View view) {
        this.view = view;
    }

    public void showIme() {
        if (view == null) {
            return;
        }
        // The keyboard targets the view itself when it is in edit mode or is a text editor, else
        // the view focused in its window, else the view itself again.
        View target = view.isInEditMode() || view.onCheckIsTextEditor() ? view : view.getRootView().findFocus();
        if (target == null) {
            target = view;
        }
        // Focus moves first, so the keyboard is asked for on a focused view.
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, 0);
        }
    }

    public void hideIme() {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token hides the keyboard whichever view in that window holds focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
