package com.revenuecat.purchases

import org.greenrobot.qwerty.common.CommonModule
import java.util.Date

/**
 * Test code only: makes the billing stand-in's store hold (or forget) a purchase of this user, as a
 * purchase made elsewhere would, and tells the app.
 */
object StoreRecord {
    fun grant(entitlementId: String, productId: String, willRenew: Boolean, start: Date, expiration: Date?) {
        Purchases.storeEntitlements[entitlementId] = EntitlementInfo(entitlementId, productId, willRenew, start, expiration)
        Purchases.storeChanged()
    }

    /** Also ends the premium state that the app keeps for the rest of its process, as a new process would. */
    fun clear() {
        Purchases.storeEntitlements.clear()
        Purchases.storeChanged()
        CommonModule::class.java.getDeclaredField("isPremium").apply { isAccessible = true }.setBoolean(null, false)
    }
}
