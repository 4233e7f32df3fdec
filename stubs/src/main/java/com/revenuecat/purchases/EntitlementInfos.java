// Stand-in for RevenueCat's entitlements of one user (com.revenuecat.purchases.EntitlementInfos), by
// entitlement id; see Purchases.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each getActive call builds a new map, in entry order, of the entitlements whose isActive holds
 * at that moment.
 */
public class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = Collections.unmodifiableMap(all);
    }

    public Map<String, EntitlementInfo> getActive() {
        Map<String, EntitlementInfo> active = new LinkedHashMap<>();
        for (Map.Entry<String, EntitlementInfo> entry : all.entrySet()) {
            if (entry.getValue().isActive()) active.put(entry.getKey(), entry.getValue());
        }
        return active;
    }
}
