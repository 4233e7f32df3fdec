// Stand-in for RevenueCat's answer to getCustomerInfo and restorePurchases (com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback); see Purchases.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveCustomerInfoCallback {
    void onReceived(CustomerInfo customerInfo);

    void onError(PurchasesError error);
}
