package subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * The user's subscription through RevenueCat: premium is on while the customer has an active
 * entitlement. The last known state is kept in preferences so it holds before the store answers;
 * onChange hears every change. The paywall lists the current offering's plans (the app's product
 * first), buys and restores through here.
 */
object SubscriptionModule {
    data class Plan(val id: String, val period: String, val price: String)

    private const val PREFS_NAME = "subscription"
    private const val KEY_PREMIUM = "premium"

    private var app: Application? = null
    private var productId = ""
    private var premium = false
    private var onChange: ((Boolean) -> Unit)? = null
    private val packages = mutableMapOf<String, Package>()

    fun init(app: Application, apiKeyRes: Int, productIdRes: Int, onChange: (Boolean) -> Unit) {
        this.app = app
        this.onChange = onChange
        productId = app.getString(productIdRes)
        premium = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false)
        if (premium) onChange(true)
        Purchases.configure(PurchasesConfiguration.Builder(app, app.getString(apiKeyRes)).build())
        Purchases.getSharedInstance().setUpdatedCustomerInfoListener { update(it) }
    }

    /**
     * True while the user is premium.
     */
    fun isConfigured(): Boolean = premium

    /**
     * The store's customer info, or null when it cannot be had.
     */
    fun getCustomerInfo2(cb: (CustomerInfo?) -> Unit) {
        if (!Purchases.isConfigured()) return cb(null)
        Purchases.getSharedInstance().getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                update(customerInfo)
                cb(customerInfo)
            }

            override fun onError(error: PurchasesError) = cb(null)
        })
    }

    fun getPlans(cb: (List<Plan>) -> Unit) {
        if (!Purchases.isConfigured()) return cb(emptyList())
        Purchases.getSharedInstance().getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: com.revenuecat.purchases.Offerings) {
                val available = offerings.current?.availablePackages.orEmpty()
                    .sortedByDescending { it.product.id == productId }
                available.forEach { packages[it.identifier] = it }
                cb(available.map { Plan(it.identifier, it.product.period.iso8601, it.product.price.formatted) })
            }

            override fun onError(error: PurchasesError) = cb(emptyList())
        })
    }

    /**
     * cb gets whether the user is premium after the purchase.
     */
    fun purchase(activity: Activity, plan: Plan, cb: (Boolean) -> Unit) {
        val aPackage = packages[plan.id] ?: return cb(false)
        Purchases.getSharedInstance().purchase(PurchaseParams.Builder(activity, aPackage).build(), object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                update(customerInfo)
                cb(premium)
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) = cb(false)
        })
    }

    /**
     * cb gets whether the user is premium after restoring.
     */
    fun restore(cb: (Boolean) -> Unit) {
        if (!Purchases.isConfigured()) return cb(false)
        Purchases.getSharedInstance().restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                update(customerInfo)
                cb(premium)
            }

            override fun onError(error: PurchasesError) = cb(false)
        })
    }

    private fun update(customerInfo: CustomerInfo) {
        val now = customerInfo.entitlements.active.isNotEmpty()
        if (now == premium) return
        premium = now
        app?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)?.edit()?.putBoolean(KEY_PREMIUM, now)?.apply()
        onChange?.invoke(now)
    }
}
