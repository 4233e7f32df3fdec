// Stand-in for RevenueCat's store product (com.revenuecat.purchases.models.StoreProduct): id, price and
// billing period of one plan; see com.revenuecat.purchases.Purchases.
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final String id;
    private final Price price;
    private final Period period;

    public StoreProduct(String id, Price price, Period period) {
        this.id = id;
        this.price = price;
        this.period = period;
    }

    public String getId() {
        return id;
    }

    public Price getPrice() {
        return price;
    }

    public Period getPeriod() {
        return period;
    }
}
