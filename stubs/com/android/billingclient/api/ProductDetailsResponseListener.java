// Stand-in for Google Play Billing (billing is not rebuilt here): receives the store's products.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
