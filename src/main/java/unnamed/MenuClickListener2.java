/*
 * Lets one listener class serve two kinds of menu. The kind value fixed at construction picks
 * which static handler gets the click. Target is cast to that handler's type, so a target that
 * doesn't match its kind throws ClassCastException on the first click.
 */
package unnamed;

import android.view.MenuItem;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.unitize.dlna.candidates.TabbedListActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Menu item click listener; kind selects the handler: 0 the action menu of a TabbedListActivity,
 * 1 a web page's menu item in SocialNotifyBoxPhotoContainerViewActivity.
 */
public final class MenuClickListener2 implements MenuItem.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kind 0 casts target to TabbedListActivity. Kind 1 casts it to MenuItemInfo. Any other
        // kind returns false, so the click is not consumed.
        switch (kind) {
            case 0:
                return TabbedListActivity.onActionMenuItemClick((TabbedListActivity) target, item);
            case 1:
                return SocialNotifyBoxPhotoContainerViewActivity.invokeOnMenuItemClick((JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo) target, item);
            default:
                return false;
        }
    }
}
