// Stand-in for RevenueCat's offerings (com.revenuecat.purchases.Offerings): the offering the paywall
// shows; see Purchases.
package com.revenuecat.purchases;

public class Offerings {
    private final Offering current;

    Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
