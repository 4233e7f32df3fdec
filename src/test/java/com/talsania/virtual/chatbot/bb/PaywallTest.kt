/*
 * Exercises SubscriptionActivity and SubscriptionViewModel. The first test opens the paywall with
 * MainActivity as the screen to open on close and checks both plan options. Buying and restoring
 * only show toasts and leave SubscriptionModule unconfigured, while closing finishes the paywall
 * and starts the next screen. The second test checks the view model's missing-entitlement error.
 * Through feature(), it also checks how the length of a granted entitlement maps to a plan name.
 */
package com.talsania.virtual.chatbot.bb

import android.widget.TextView
import com.revenuecat.purchases.StoreRecord
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import com.talsania.virtual.chatbot.bb.model.SubscriptionViewModel
import feature.SubscriptionFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import subscription.SubscriptionModule
import util.DateFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class PaywallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fromTheSplashPathBuyingStaysUnpaidAndClosingOpensTheNextScreen() {
        // The intent carries the class that the paywall starts once it is closed.
        val intent = SubscriptionActivity.createIntent(app, MainActivity::class.java)
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        AppRunner.settle()
        assertEquals(app.getString(R.string.month), paywall.findViewById<TextView>(R.id.tvFirstOptionPeriod).text)
        assertTrue(paywall.findViewById<TextView>(R.id.tvFirstOptionPrice).text.isNotEmpty())
        assertEquals(app.getString(R.string.year), paywall.findViewById<TextView>(R.id.tvSecondOptionPeriod).text)

        tap(paywall.findViewById(R.id.btnSecondOption))
        assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
        tap(paywall.findViewById(R.id.restoreTv))
        assertEquals(app.getString(R.string.subs_restore_subscription_missing), ShadowToast.getTextOfLatestToast())
        // Neither the purchase nor the restore attempt configured the subscription module.
        assertFalse(SubscriptionModule.isConfigured())
        assertFalse(paywall.isFinishing)

        tap(paywall.findViewById(R.id.iv_close))
        assertTrue(paywall.isFinishing)
        assertEquals(MainActivity::class.java.name, AppRunner.startedIntent()?.component?.className)
        assertFalse(SubscriptionModule.isConfigured())
    }

    /**
     * Grants premium for [days] days, starting days - 1 days ago, so the end falls one day ahead.
     * For example, days = 7 gives a start 6 days back and an end tomorrow. A fresh view model is
     * then observed, and its start date is checked, along with the renewal date only when
     * willRenew is true.
     */
    private fun feature(days: Long, willRenew: Boolean = true): SubscriptionFeature {
        val start = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days - 1))
        val end = Date(start.time + TimeUnit.DAYS.toMillis(days))
        StoreRecord.grant(app.getString(R.string.revenuecat_entitlement_premium), willRenew, start, end)
        val model = SubscriptionViewModel(app)
        var result: SubscriptionFeature? = null
        model.subscriptionFeature.observeForever { result = it }
        // Three settles before reading. If nothing has been posted by then, result is still null
        // and the !! fails.
        repeat(3) { AppRunner.settle() }
        assertEquals(DateFormatter.formatDate(start), result!!.startDate)
        assertEquals(if (willRenew) DateFormatter.formatDate(end) else null, result!!.renewalDate)
        return result!!
    }

    @Test
    fun theViewModelMapsTheSpanToAPeriodAndReportsAMissingEntitlement() {
        val model = SubscriptionViewModel(app)
        var error: String? = null
        model.error.observeForever { error = it }
        repeat(3) { AppRunner.settle() }
        assertEquals("Entitlement is missing!", error)

        assertEquals(app.getString(R.string.three_days), feature(3).plan)
        assertEquals(app.getString(R.string.week), feature(7).plan)
        assertEquals(app.getString(R.string.month), feature(31).plan)
        assertEquals(app.getString(R.string.three_month), feature(92).plan)
        assertEquals(app.getString(R.string.six_month), feature(183).plan)
        // The year case is granted with willRenew false, so renewalDate is expected to be null.
        assertEquals(app.getString(R.string.year), feature(365, willRenew = false).plan)
    }
}
