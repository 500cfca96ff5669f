// Stand-in for Google Play Billing (billing is not rebuilt here): the products that a query found.
package com.android.billingclient.api;

public final class QueryProductDetailsResult {
}
