/*
 * Routes clicks on several views of ProductsSDKComponentsActivity to its static handlers, one
 * listener instance per view.
 */
package unnamed;

import android.view.View;

import recoed.revocation.withscript.sniffer.interpretable.ProductsSDKComponentsActivity;

public final class ProductsClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 full screen, 1 accept, 2 and 4 the two call-cost handlers, 3 share,
     * and any other value close.
     */
    public final int action;
    public final ProductsSDKComponentsActivity activity;

    public ProductsClickListener(ProductsSDKComponentsActivity productsSDKComponentsActivity, int action) {
        this.action = action;
        this.activity = productsSDKComponentsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProductsSDKComponentsActivity productsSDKComponentsActivity = this.activity;
        switch (action) {
            case 0:
                ProductsSDKComponentsActivity.handleFullScreenClick(productsSDKComponentsActivity, view);
                return;
            case 1:
                ProductsSDKComponentsActivity.handleAcceptClick(productsSDKComponentsActivity, view);
                return;
            case 2:
                ProductsSDKComponentsActivity.handleCallCostClick(productsSDKComponentsActivity, view);
                return;
            case 3:
                ProductsSDKComponentsActivity.handleShareClick(productsSDKComponentsActivity, view);
                return;
            case 4:
                ProductsSDKComponentsActivity.handleCallCostClickStatic(productsSDKComponentsActivity, view);
                return;
            // Out-of-range codes, negative ones included, fall through to close rather than being
            // ignored.
            default:
                ProductsSDKComponentsActivity.handleCloseClick(productsSDKComponentsActivity, view);
                return;
        }
    }
}
