// Stand-in for RevenueCat's entitlement (com.revenuecat.purchases.EntitlementInfo); see Purchases. Only
// the store (and tests, see Purchases) make one. It is active until its expiration date; without one it
// does not expire.
package com.revenuecat.purchases;

import java.util.Date;

public class EntitlementInfo {
    private final boolean willRenew;
    private final Date originalPurchaseDate;
    private final Date expirationDate;

    EntitlementInfo(boolean willRenew, Date originalPurchaseDate, Date expirationDate) {
        this.willRenew = willRenew;
        this.originalPurchaseDate = originalPurchaseDate;
        this.expirationDate = expirationDate;
    }

    public boolean isActive() {
        return expirationDate == null || expirationDate.after(new Date());
    }

    public boolean getWillRenew() {
        return willRenew;
    }

    public Date getOriginalPurchaseDate() {
        return originalPurchaseDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
