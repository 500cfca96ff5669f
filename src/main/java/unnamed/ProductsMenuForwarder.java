/*
 * Forwards menu item clicks and profile lookup results to static handlers on the
 * ProductsSDKComponentsActivity it was built with, so one object can serve as both listeners. The
 * menu handler's boolean is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import recoed.revocation.withscript.sniffer.interpretable.ProductsSDKComponentsActivity;

public final class ProductsMenuForwarder implements ActionMenuView.OnMenuItemClickListener, ProfileManager.ResultCallback {
	public final ProductsSDKComponentsActivity activity;

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		return ProductsSDKComponentsActivity.handleMenuItem(this.activity, menuItem);
	}

	@Override
	public final void onResult(boolean faulty, UserProfile2 user, Object userParam) {
		ProductsSDKComponentsActivity.handleUserLoaded(this.activity, faulty, user, userParam);
	}

	public ProductsMenuForwarder(ProductsSDKComponentsActivity activity) {
		this.activity = activity;
	}
}
