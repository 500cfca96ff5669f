/*
 * Routes menu item clicks to one of two static GiftPageFragment handlers, chosen by the type given
 * at construction.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final int type;

    public final GiftPageFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Type 0 picks the primary handler; any other value, such as 1 or -5, picks the secondary
        // one.
        switch (this.type) {
            case 0:
                return GiftPageFragment.onPrimaryMenuItemClick(this.fragment, menuItem);
            default:
                return GiftPageFragment.onSecondaryMenuItemClick(this.fragment, menuItem);
        }
    }

    public MenuClickListener(GiftPageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
