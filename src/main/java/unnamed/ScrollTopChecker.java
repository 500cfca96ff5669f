/*
 * Pull-to-refresh check that allows a refresh only when the content view cannot scroll further up,
 * since canScrollVertically(-1) tests the upward direction.
 */
package unnamed;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ScrollTopChecker implements RefreshListener {

    public boolean canDoRefresh(final PtrFrameLayout frame, View content, View footer) {
        return isAtTop(frame, content, footer);
    }

    public static boolean canScrollUp(View child) {
        return child.canScrollVertically(-1);
    }

    public static boolean isAtTop(final PtrFrameLayout frame, View content, View footer) {
        return !canScrollUp(content);
    }
}
