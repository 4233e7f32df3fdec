// Stand-in for RevenueCat's purchase request (com.revenuecat.purchases.PurchaseParams): the activity
// that buys and the package bought; see Purchases, which sells nothing.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {
    private PurchaseParams() {
    }

    public static class Builder {
        public Builder(Activity activity, Package packageToPurchase) {
        }

        public PurchaseParams build() {
            return new PurchaseParams();
        }
    }
}
