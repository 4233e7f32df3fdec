// Stand-in for RevenueCat's answer to getOfferings (com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback); see Purchases.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveOfferingsCallback {
    void onReceived(Offerings offerings);

    void onError(PurchasesError error);
}
