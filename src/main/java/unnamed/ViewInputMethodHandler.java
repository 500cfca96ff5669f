/*
 * Shows or hides the soft keyboard for one view. It first finds the window hosting the view and
 * toggles the IME inset through a SystemBarsController. When no window can be found, it falls back
 * to a lazily created helper that works through the InputMethodManager. The window search climbs
 * the view parents and stops at a WindowHolder. At the root it resolves the activity window from
 * the context and accepts it only if that root is the window's decor view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class ViewInputMethodHandler implements InputMethodTarget {

    public final View view;
    public FallbackInputMethodHelper fallbackHelper;

    public ViewInputMethodHandler(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; for example, a theme wrapper around
     * an Activity takes one step. A context that is neither an Activity nor a wrapper gives null.
     */
    private final Window findWindowFromContext(Context context) {
        Context ctx = context;
        while (!(ctx instanceof Activity)) {
            if (ctx instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) ctx;
                Context base = wrapper.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(base, "baseContext");
                ctx = base;
                continue;
            }
            return null;
        }
        return ((Activity) ctx).getWindow();
    }

    private final Window findWindowFromView(View view) {
        View view2 = view;
        while (true) {
            if (view2 instanceof WindowHolder) {
                return ((WindowHolder) view2).getWindow();
            }
            ViewParent parent = view2.getParent();
            View parentView = parent instanceof View ? (View) parent : null;
            // The root has been reached without meeting a WindowHolder. A root in a detached tree
            // or in another window, such as a dialog, is not the activity's decor view and so gets
            // null.
            if (parentView == null) {
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Window windowFromContext = findWindowFromContext(context);
                if (windowFromContext == null) {
                    return null;
                }
                View decorView = windowFromContext.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "windowFromContext.decorView");
                return decorView == view2 ? windowFromContext : null;
            }
            view2 = parentView;
        }
    }

    /**
     * Created on first use and reused for every later fallback call.
     */
    private final FallbackInputMethodHelper getFallbackHelper() {
        FallbackInputMethodHelper helper = fallbackHelper;
        if (helper == null) {
            helper = new FallbackInputMethodHelper(view);
            fallbackHelper = helper;
        }
        return helper;
    }

    /**
     * A new lookup on each call, so a view attached after construction still finds its window.
     */
    private final SystemBarsController createWindowController() {
        View targetView = view;
        Window window = findWindowFromView(targetView);
        if (window == null) {
            return null;
        }
        return new SystemBarsController(window, targetView);
    }

    @Override
    public void showKeyboard(InputMethodManager imm) {
        Intrinsics.checkNotNullParameter(imm, "imm");
        SystemBarsController controller = createWindowController();
        if (controller != null) {
            // Returns once the window controller handles the call, so the fallback helper is never
            // created while a window is available.
            controller.show(InsetsBehavior.Type.ime());
            return;
        }
        getFallbackHelper().showKeyboard(imm);
    }

    @Override
    public void hideKeyboard(InputMethodManager imm) {
        Intrinsics.checkNotNullParameter(imm, "imm");
        SystemBarsController controller = createWindowController();
        if (controller != null) {
            controller.hide(InsetsBehavior.Type.ime());
            return;
        }
        getFallbackHelper().hideKeyboard(imm);
    }
}
