// Stand-in for RevenueCat's listener for changes of the customer info (com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener); see Purchases.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;

public interface UpdatedCustomerInfoListener {
    void onReceived(CustomerInfo customerInfo);
}
