// Stand-in for RevenueCat's store transaction (com.revenuecat.purchases.models.StoreTransaction), named
// by PurchaseCallback; the stand-in store sells nothing (see com.revenuecat.purchases.Purchases), so
// none is made.
package com.revenuecat.purchases.models;

public class StoreTransaction {
    private StoreTransaction() {
    }
}
