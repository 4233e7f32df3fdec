// Stand-in for RevenueCat's configuration (com.revenuecat.purchases.PurchasesConfiguration); see Purchases.
package com.revenuecat.purchases;

import android.content.Context;

/**
 * Unlike RevenueCat's builder, which keeps the context and API key it is given, this one ignores
 * both, and build returns a configuration that holds nothing.
 */
public class PurchasesConfiguration {
    private PurchasesConfiguration() {
    }

    public static class Builder {
        public Builder(Context context, String apiKey) {
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
