/*
 * Conversions multiply by a display density and add 0.5 before truncating to int, so positive
 * sizes round to the nearest pixel; the float variants skip the rounding. Methods without a
 * Context read Resources.getSystem(), while the Context overloads read that context's own metrics,
 * so the two can disagree. The constants and the density and screenWidth fields are fixed when the
 * class initialises, whereas the getters reread the metrics on every call. Alongside these sit bar
 * height lookups, insets and layout listener hooks, view measuring, a screen-coordinate hit test
 * and keyboard hiding, with many methods delegating to one shared implementation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen metrics and dp/sp to pixel conversion, plus the app's shared pixel sizes, each computed
 * once from the system density when the class loads.
 */
public final class DensityUtils2 {

    /**
     * Taken once at class initialisation; getScreenWidth() and dp2pxF() reread the metrics on each
     * call, so code mixing the two can see different values if the system metrics change later.
     */
    public static final float density = metrics().density;
    public static final int screenWidth = metrics().widthPixels;

    /**
     * Every constant in this block is dp() of its value at class load: at density 2.75, dp(16f) is
     * (int)(44 + 0.5) = 44 and dp(15f) is (int)(41.25 + 0.5) = 41.
     */
    public static final int size = dp(16f);
    public static final int spacing = dp(4f);
    public static final int spacingNone = 0;
    public static final int spacingSmall = dp(4f);
    public static final int spacingMedium = dp(10f);
    public static final int defaultSpacing = dp(8f);
    public static final int endSpacing = dp(10f);
    public static final int edgeSpacing = dp(15f);
    public static final int bottomSpacing = dp(10f);
    public static final int labelSpacing = dp(5f);
    public static final int defaultMargin = dp(10f);
    public static final int horizontalMargin = dp(15f);
    public static final int topMargin = dp(10f);
    public static final int topMarginPx = dp(10f);
    public static final int edgeMargin = dp(15f);
    public static final int listMarginEnd = dp(10f);
    public static final int captionMargin = dp(6f);
    public static final int marginOffset = dp(10f);
    public static final int startPadding = dp(15f);
    public static final int topPadding = dp(10f);
    public static final int largePadding = dp(20f);
    public static final int textPaddingStart = dp(10f);
    public static final int textPaddingEnd = dp(10f);
    public static final int iconBottomPadding = dp(6f);
    public static final int tipBottomPadding = dp(5f);
    public static final int topInset = dp(24f);
    public static final int topOffset = dp(60f);
    public static final int cornerRadius = dp(8f);
    public static final int cornerRadiusPx = dp(8f);
    public static final int defaultRadius = dp(10f);
    public static final int radius = dp(10f);
    public static final int radiusBadge = dp(8f);
    public static final int radiusButton = dp(20f);
    public static final int radiusContent = dp(10f);
    public static final int radiusTopLeft = dp(6f);
    public static final int radiusTopRight = dp(6f);
    public static final int radiusBottomLeft = dp(6f);
    public static final int radiusBottomRight = dp(6f);
    public static final int buttonCorner = dp(20f);
    public static final int buttonCornerRadius = dp(20f);
    public static final int cardCorner = dp(10f);
    public static final int tipCornerRadius = dp(6f);
    public static final int badgeRadius = dp(4f);
    public static final int strokeWidth = dp(1f);
    public static final int borderWidth = dp(1f);
    /**
     * Half a dp can come out as 0: at density 0.75, 0.375 + 0.5 = 0.875 truncates to 0, while at
     * density 1 it gives 1.
     */
    public static final int hairline = dp(0.5f);
    public static final int lineSize = dp(1f);
    public static final int barHeight = dp(4f);
    public static final int itemHeight = dp(40f);
    public static final int spacerHeight = dp(20f);
    public static final int iconSize = dp(16f);
    public static final int iconWidth = dp(16f);
    public static final int iconHeight = dp(16f);
    public static final int spanIconSize = dp(16f);
    public static final int emojiSize = dp(18f);
    public static final int avatarSize = dp(40f);
    public static final int dotSize = dp(6f);
    public static final int dotMargin = dp(3f);
    public static final int indicatorSize = dp(3f);
    public static final int indicatorWidth = dp(12f);
    public static final int indicatorHeight = dp(3f);
    public static final int arrowWidth = dp(12f);
    public static final int arrowHeight = dp(6f);
    public static final int triangleWidth = dp(12f);
    public static final int triangleHeight = dp(6f);
    public static final int tipWidth = dp(120f);
    public static final int tipHeight = dp(30f);
    public static final int buttonWidth = dp(80f);
    public static final int fadingEdgeLength = dp(20f);
    public static final int markerDefaultWidth = dp(20f);
    public static final int seatSize = dp(60f);
    public static final int seatSpacing = dp(5f);
    public static final int seatTopMargin = dp(10f);
    public static final int seatBottomMargin = dp(10f);
    public static final int slideOffset = dp(50f);

    public static final int listSidePadding = dp(10f);
    public static final int listTopPadding = dp(10f);
    public static final int seatMargin = dp(5f);
    public static final int rowTopMargin = dp(10f);
    public static final int micIconWidth = dp(12f);
    public static final int micIconHeight = dp(12f);
    public static final int micIconMarginStart = dp(2f);
    public static final int inputCornerRadius = dp(8f);
    public static final int footerHeight = dp(50f);
    public static final int medalItemHeight = dp(60f);
    public static final int levelItemTopMargin = dp(10f);
    public static final int IMAGE_SIZE = dp(40f);

    /**
     * Upper-case names are separate constants with their own values: RADIUS and DEFAULT_RADIUS are
     * 4dp while radius and defaultRadius above are 10dp, so swapping the case changes the size.
     */
    public static final int CORNER_RADIUS = dp(10f);
    public static final int CORNER_TL = dp(6f);
    public static final int CORNER_TR = dp(6f);
    public static final int CORNER_BL = dp(6f);
    public static final int CORNER_BR = dp(6f);
    public static final int BUTTON_CORNER = dp(20f);
    public static final int DEFAULT_RADIUS = dp(4f);
    public static final int RADIUS = dp(4f);
    public static final int RADIUS_DP = dp(10f);
    public static final int IMAGE_RADIUS = dp(8f);
    public static final int TAG_CORNER = dp(8f);
    public static final int STROKE_WIDTH = dp(1f);
    public static final int DIVIDER_HEIGHT = dp(1f);
    public static final int EDGE_PADDING = dp(15f);
    public static final int SMALL_PADDING = dp(5f);
    public static final int ITEM_BOTTOM_GAP = dp(10f);
    public static final int ITEM_GAP_MANY = dp(4f);
    public static final int ITEM_GAP_TWO = dp(15f);
    public static final int ICON_SIZE = dp(16f);
    public static final int ICON_HEIGHT = dp(16f);
    public static final int DIGIT_WIDTH = dp(8f);
    public static final int DIGIT_HEIGHT = dp(12f);
    public static final int INDICATOR_SIZE = dp(6f);
    public static final int INDICATOR_WIDTH = dp(12f);
    public static final int INDICATOR_HEIGHT = dp(3f);

    /** Called when a view's insets are applied, resized or detached. */
    public interface InsetsListener {
        /**
         * initialState holds the left, top, right and bottom system window insets in pixels;
         * setOnApplyInsetsListener builds a new one for each dispatch.
         */
        void onApplyInsets(View view, WindowInsetsValues initialState);
    }

    private DensityUtils2() {
    }

    /**
     * Looked up afresh on every call from the system resources rather than any Context, so results
     * follow the system-wide density.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to nearest: at density 3, 16dp gives
     * (int)(48.5) = 48 and 0.5dp gives (int)(2.0) = 2. The cast truncates toward zero, so -1dp at
     * density 2.75 gives (int)(-2.25) = -2 rather than -3.
     */
    public static int dp(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp(int dp) {
        return dp((float) dp);
    }

    /**
     * The Context-free overloads of dp2px, dpToPx, toPx, init, dpToPxInt and dp2pxInt all return
     * exactly dp(float)'s result.
     */
    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dp2px(int dp) {
        return dp((float) dp);
    }

    /**
     * Same rounding as dp(), but with the given context's density, which need not equal the system
     * density that metrics() reports.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int dpToPx(int dp) {
        return dp((float) dp);
    }

    public static int toPx(float dp) {
        return dp(dp);
    }

    public static int toPx(int dp) {
        return dp((float) dp);
    }

    public static int init(float dp) {
        return dp(dp);
    }

    public static int dpToPxInt(float dp) {
        return dp(dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxInt(float dp) {
        return dp(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPxInt(context, dp);
    }

    /**
     * No rounding: 0.5dp at density 2.75 stays 1.375, where dp() would give 1. dp2pxFloat,
     * dpToPxF, dpToPxFloat and dpRadius all return this value.
     */
    public static float dp2pxF(float dp) {
        return dp * metrics().density;
    }

    public static float dp2pxFloat(float dp) {
        return dp2pxF(dp);
    }

    public static float dpToPxF(float dp) {
        return dp2pxF(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp2pxF(dp);
    }

    public static float dpRadius(float dp) {
        return dp2pxF(dp);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale: with scaledDensity 3.3 (density
     * 2.75 at font scale 1.2), 14sp is 46.2 + 0.5, truncated to 46.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Null gives 0; fractional values truncate toward zero through intValue, so 2.9 gives 2 and
     * -2.9 gives -2.
     */
    public static int toInt(Number value) {
        return value == null ? 0 : value.intValue();
    }

    /**
     * Reread on each call, unlike the screenWidth field; screenWidth() and getDisplayWidth()
     * return this same value.
     */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    /**
     * The framework's status bar dimension, looked up by resource name; it is the resource value
     * whether or not the bar is currently shown.
     */
    public static int getStatusBarHeight() {
        return dimenByName(Resources.getSystem(), "status_bar_height");
    }

    public static int getStatusBarHeight(Context context) {
        return dimenByName(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context.getResources(), "navigation_bar_height");
    }

    /**
     * getIdentifier returns 0 when no such resource exists, so a missing name yields a height of 0
     * rather than a failed resource lookup.
     */
    private static int dimenByName(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    /**
     * Nothing here removes the listener, so it runs on every global layout pass of the view's tree
     * until the caller removes it.
     */
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static void addLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    public static void observeLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    public static void whenLaidOut(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    public static void waitForLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    /**
     * Registers a global layout listener like the methods above; window insets are delivered only
     * through setOnApplyInsetsListener.
     */
    public static void setInsetsListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        addGlobalLayoutListener(view, listener);
    }

    /** Hands the view's system window insets to the listener each time insets are applied. */
    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        // A view holds a single such listener, so this replaces any earlier one; the insets are
        // returned unchanged rather than consumed.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onApplyInsets(v, new WindowInsetsValues(insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()));
            return insets;
        });
        // Asks for a fresh dispatch so the new listener runs without waiting for the next insets
        // change.
        view.requestApplyInsets();
    }

    public static void refreshLayout(View view) {
        view.requestLayout();
    }

    public static void measure(View view) {
        // Size 0 with UNSPECIFIED places no limit, so the view takes the size it wants, readable
        // afterwards from getMeasuredWidth and getMeasuredHeight; nothing is laid out or drawn.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static boolean isPointInView(View view, int x, int y) {
        // A null view counts as a miss.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x and y must be screen coordinates, as getLocationOnScreen gives. Rect.contains includes
        // the left and top edges but not the right and bottom: a 50x40 view at (100, 200) contains
        // (100, 200) but not (150, 200), and a view of zero width or height contains no point.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
                .contains(x, y);
    }

    /**
     * isInsideView and hitTest return isPointInView's result unchanged.
     */
    public static boolean isInsideView(View view, int x, int y) {
        return isPointInView(view, x, y);
    }

    public static boolean hitTest(View view, int x, int y) {
        return isPointInView(view, x, y);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null input method service leaves the keyboard as it is; the view's window token picks
        // the window whose keyboard is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
