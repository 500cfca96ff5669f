/*
 * Wraps a Context with the materialThemeOverlay style resolved from a view's attributes and
 * default style. wrapContext reads the overlay id, and when it is non-zero and the context is not
 * already a ContextThemeWrapper with that theme, builds a wrapper for it. The view's own theme
 * attribute is then reapplied on top, so explicit theming wins over the overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlayHelper {

    /**
     * Order matters: index 0 (android:theme) is preferred over index 1 (the appcompat theme) in
     * getThemeAttr.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, androidx.appcompat.R.attr.theme};
    public static final int[] overlayAttrs = {com.google.android.material.R.attr.materialThemeOverlay};

    public static Context wrapContext(
            Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        int overlayResourceId = getOverlayStyle(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the same overlay is already applied, which avoids stacking identical
        // wrappers.
        boolean isContextWrapped = context instanceof androidx.appcompat.view.ContextThemeWrapper
                && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == overlayResourceId;
        if (overlayResourceId != 0 && !isContextWrapped) {
            androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(context, overlayResourceId);

            int themeResourceId = getThemeAttr(context, attrs);
            if (themeResourceId != 0) {
                // force is true so values from the view's explicit theme replace those from the
                // overlay.
                wrapper.getTheme().applyStyle(themeResourceId, true);
            }

            return wrapper;
        }
        return context;
    }

    private static int getThemeAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
        int theme = array.getResourceId(0, 0);
        int fallbackTheme = array.getResourceId(1, 0);
        array.recycle();
        // Returns android:theme if set, else the appcompat theme, else 0.
        return theme != 0 ? theme : fallbackTheme;
    }

    private static int getOverlayStyle(
            Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        // Passing defStyleAttr and defStyleRes lets the overlay come from a default style as well
        // as from the XML attributes.
        TypedArray array =
                context.obtainStyledAttributes(
                        attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlay = array.getResourceId(0, 0);
        array.recycle();
        return materialThemeOverlay;
    }
}
