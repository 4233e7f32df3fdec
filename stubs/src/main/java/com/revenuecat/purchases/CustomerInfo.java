// Stand-in for RevenueCat's customer info (com.revenuecat.purchases.CustomerInfo): what the user is
// entitled to; see Purchases.
package com.revenuecat.purchases;

public class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
