/*
 * Reacts to invite status changes by showing or hiding the MeFragment invite row and then
 * recomputing the grouping view of hidden items. Work is posted to the root view's queue and
 * skipped while the fragment has no view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

public final class VisibilityCallback implements InviteStatusManager.StatusListener {
    public final MeFragment owner;

    public VisibilityCallback(MeFragment owner) {
        this.owner = owner;
    }

    public static void applyVisibility(MeFragment meFragment, boolean visible) {
        updateVisibility(meFragment, visible);
    }

    private static final void updateVisibility(MeFragment meFragment, boolean visible) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(meFragment, "this$0");
        MeFragment.inviteLayoutOf(meFragment).setVisibility(visible ? View.VISIBLE : View.GONE);
        MeFragment.refreshHideItem(meFragment);
    }

    @Override
    public void onStatusChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        Fragment fragment = this.owner;
        View rootView = fragment.getView();
        if (rootView != null) {
            // The change is posted rather than applied directly, so it runs later on the view's
            // message queue.
            rootView.post(new DeferredAction(fragment, visible, 4));
        }
    }
}
