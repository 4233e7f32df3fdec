// Stand-in for RevenueCat's billing period (com.revenuecat.purchases.models.Period), as an ISO 8601
// duration such as P1M; see com.revenuecat.purchases.Purchases.
package com.revenuecat.purchases.models;

public class Period {
    private final String iso8601;

    public Period(String iso8601) {
        this.iso8601 = iso8601;
    }

    public String getIso8601() {
        return iso8601;
    }
}
