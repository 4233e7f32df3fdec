// Stand-in for RevenueCat's purchase request (com.revenuecat.purchases.PurchaseParams): the activity
// that buys and the package bought; see Purchases.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {
    final Activity activity;
    final Package aPackage;

    private PurchaseParams(Activity activity, Package aPackage) {
        this.activity = activity;
        this.aPackage = aPackage;
    }

    public static class Builder {
        private final Activity activity;
        private final Package aPackage;

        public Builder(Activity activity, Package packageToPurchase) {
            this.activity = activity;
            this.aPackage = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(activity, aPackage);
        }
    }
}
