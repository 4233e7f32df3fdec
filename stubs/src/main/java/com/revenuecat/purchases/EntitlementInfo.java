// Stand-in for RevenueCat's entitlement (com.revenuecat.purchases.EntitlementInfo); see Purchases. Only
// the store (and tests, see Purchases) make one. It is active until its expiration date; without one it
// does not expire.
package com.revenuecat.purchases;

import java.util.Date;

public class EntitlementInfo {
    private final String identifier;
    private final String productIdentifier;
    private final boolean willRenew;
    private final Date originalPurchaseDate;
    private final Date expirationDate;

    EntitlementInfo(String identifier, String productIdentifier, boolean willRenew,
                    Date originalPurchaseDate, Date expirationDate) {
        this.identifier = identifier;
        this.productIdentifier = productIdentifier;
        this.willRenew = willRenew;
        this.originalPurchaseDate = originalPurchaseDate;
        this.expirationDate = expirationDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isActive() {
        return expirationDate == null || expirationDate.after(new Date());
    }

    public boolean getWillRenew() {
        return willRenew;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public Date getOriginalPurchaseDate() {
        return originalPurchaseDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
