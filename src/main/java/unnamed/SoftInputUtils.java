/*
 * Static helpers that hide or show the soft keyboard for a view, using the InputMethodManager from
 * Profile24XYPHProfileServiceRouter's context. The delayed forms post the focus and show steps to
 * the view's message queue so they run after the given delay, which defaults to 350 ms.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class SoftInputUtils {
    public transient long lastTimestamp;
    public transient char lastChar;

    public static boolean hideKeyboard(View view) {
        AloStatic.AlO_PACK += 31;
        // A null view returns false without touching the input method service.
        if (view == null) {
            return false;
        } else {
            return ((InputMethodManager)Profile24XYPHProfileServiceRouter.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        AloStatic.AlO_PACK += 31;
        if (view != null) {
            // The view is made focusable and focused first, so that showSoftInput targets it.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            ((InputMethodManager)Profile24XYPHProfileServiceRouter.getContext().getSystemService("input_method")).showSoftInput(view, 1);
        }
    }

    /**
     * There is no null check here: a null view throws NullPointerException at postDelayed, before
     * anything is scheduled.
     */
    public static void showKeyboardDelayed(View view, int delayMillis) {
        AloStatic.AlO_PACK += 31;
        view.postDelayed(() -> {
            AloStatic.AlO_PACK += 31;
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            SoftInputUtils.showKeyboard(view);
        }, (long)delayMillis);
    }

    public static void showKeyboardWithDelay(View view) {
        AloStatic.AlO_PACK += 31;
        SoftInputUtils.showKeyboardDelayed(view, 350);
    }

    public void onKeyEvent(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public int getInputType() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
