// Stand-in for Google Play Billing (billing is not rebuilt here): a product that the user has bought.
package com.android.billingclient.api;

public final class Purchase {
}
