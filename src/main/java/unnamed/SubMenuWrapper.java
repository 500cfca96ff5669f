/*
 * Adapts a SubMenuDelegate to android.view.SubMenu on top of BaseMenuWrapper. Each header and icon
 * setter forwards to the delegate and then returns this wrapper, so chained calls keep going
 * through the wrapper instead of reaching the delegate directly. getItem hands back the delegate's
 * item after passing it through the base class's wrapMenuItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends BaseMenuWrapper implements SubMenu {
    /**
     * Kept with its sub-menu type, as well as being passed to super, so the sub-menu-only calls
     * below reach it without a cast.
     */
    public final SubMenuDelegate delegate;

    public SubMenuWrapper(Context context, SubMenuDelegate delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public final MenuItem getItem() {
        // The raw delegate item is never returned; callers get what wrapMenuItem produces for it.
        return wrapMenuItem(delegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        delegate.setHeaderIcon(iconRes);
        // Returning this rather than the delegate's own result keeps chained calls on the wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        // Nothing is returned, so this call cannot be chained.
        delegate.clearHeader();
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        delegate.setIcon(icon);
        return this;
    }
}
