package com.revenuecat.purchases

import java.util.Date

/**
 * Test code only: makes the billing stand-in's store hold a purchase of this user and tells the app, as a
 * purchase made elsewhere would; clear makes the store forget it when a test ends.
 */
object StoreRecord {
    fun grant(entitlementId: String, willRenew: Boolean, start: Date, expiration: Date?) {
        Purchases.storeEntitlements[entitlementId] = EntitlementInfo(willRenew, start, expiration)
        Purchases.storeChanged()
    }

    fun clear() = Purchases.storeEntitlements.clear()
}
