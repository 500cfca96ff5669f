package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

/**
 * Hangs a TipBadge on a view: the badge is drawn in the view's overlay, in the corner its gravity
 * names (start and end follow the layout direction), and is placed again whenever the view is
 * laid out.
 */
public final class BadgeHelper {
    private BadgeHelper() {
    }

    public static void attach(final TipBadge badge, final View anchor) {
        place(badge, anchor);
        anchor.getOverlay().add(badge);
        anchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                place(badge, anchor);
            }
        });
    }

    private static void place(TipBadge badge, View anchor) {
        Rect container = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
        Rect bounds = new Rect();
        Gravity.apply(badge.getGravity(), badge.getIntrinsicWidth(), badge.getIntrinsicHeight(),
                container, bounds, anchor.getLayoutDirection());
        badge.setBounds(bounds);
    }
}
