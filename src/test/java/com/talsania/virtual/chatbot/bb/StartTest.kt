/*
 * Robolectric tests of which screen the app opens at start, depending on the onboarding mark,
 * remote flag values and the premium entitlement. Each test sets prefs and flags first, then calls
 * AppRunner.launch and checks the activity it returns. AppRunner.newProcess sits between phases so
 * that a later launch starts as a fresh process under the new flags.
 */
package com.talsania.virtual.chatbot.bb

import app.core.PrefsStore
import com.revenuecat.purchases.StoreRecord
import org.greenrobot.tutorial.LastShownDateStore
import org.greenrobot.tutorial.TutorialShowPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(AppTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun freshInstallOpensOnboarding() {
        assertTrue(AppRunner.launch() is OnboardingActivity)
    }

    @Test
    fun tutorialShowsOnceOrDaily() {
        PrefsStore.markOnboardingFinished(app)
        RemoteFlags.set("tutorial_show_frequency" to "once")
        assertTrue(AppRunner.launch() is TutorialActivity)
        // Under "once", the launch above counts as the single show, so the policy must now refuse
        // another.
        assertFalse(TutorialShowPolicy.shouldShowTutorial(app))

        RemoteFlags.set("tutorial_show_frequency" to "daily")
        AppRunner.newProcess()
        // Under "daily", the show recorded earlier in this test falls on today, so this launch is
        // expected to skip to MainActivity.
        assertTrue(AppRunner.launch() is MainActivity)
        // A past date such as 2000-01-01 makes the daily policy due again.
        LastShownDateStore.setLastShowDate(app, "2000-01-01")
        assertTrue(TutorialShowPolicy.shouldShowTutorial(app))
    }

    @Test
    fun paywallFlagsThenPremiumRoute() {
        PrefsStore.markOnboardingFinished(app)
        RemoteFlags.set("tutorial_show_frequency" to "none", "subscription_enabled" to true, "paywall_pre_main_enabled" to true)
        val paywall = AppRunner.launch()
        // Comparing toUri(0) strings checks the component and the extras, so the paywall must be
        // started with MainActivity as its destination.
        assertEquals(SubscriptionActivity.createIntent(app, MainActivity::class.java).toUri(0), paywall.intent.toUri(0))

        RemoteFlags.set("tutorial_show_frequency" to "always")
        AppRunner.newProcess()
        StoreRecord.grant(app.getString(R.string.revenuecat_entitlement_premium), true, Date(), null)
        AppRunner.settle()
        // With the entitlement granted, the launch is expected to reach MainActivity even though
        // the tutorial frequency is "always".
        assertTrue(AppRunner.launch() is MainActivity)
    }
}
