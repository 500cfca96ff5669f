package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shows a list row's commentary (live) state on its shimmer layout: a positive state shows the
 * layout and runs its shimmer, 0 or less stops the shimmer and hides it.
 */
public final class LiveStatusViews {
    private LiveStatusViews() {
    }

    public static void bind(int status, ShimmerFrameLayout layout) {
        if (layout == null) {
            return;
        }
        if (status > 0) {
            layout.setVisibility(View.VISIBLE);
            if (!layout.isShimmerStarted()) {
                layout.startShimmer();
            }
        } else {
            layout.stopShimmer();
            layout.setVisibility(View.GONE);
        }
    }
}
