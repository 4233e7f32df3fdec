// Stand-in for RevenueCat's error codes (com.revenuecat.purchases.PurchasesErrorCode): the one the
// stand-in answers a purchase with; see Purchases.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
