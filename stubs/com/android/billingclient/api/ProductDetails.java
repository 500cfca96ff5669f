// Stand-in for Google Play Billing (billing is not rebuilt here): a product that the store offers.
package com.android.billingclient.api;

public final class ProductDetails {
}
