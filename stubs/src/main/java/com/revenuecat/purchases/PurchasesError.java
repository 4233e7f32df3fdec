// Stand-in for RevenueCat's error (com.revenuecat.purchases.PurchasesError); see Purchases. The app only
// hears that a call failed, so it carries nothing.
package com.revenuecat.purchases;

public class PurchasesError {
}
