/*
 * Splash screen that chooses the first real screen and passes it to an app-open ad loader, which
 * either shows an ad or launches that intent. BaseSplashActivity calls the loadAds override, and
 * in this file that override is the only caller of goNextActivity.
 */
package com.talsania.virtual.chatbot.bb

import android.content.Intent
import android.os.Bundle
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.databinding.ActivityInitialBinding
import org.greenrobot.qwerty.admost.AppOpenLoader
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.tutorial.BaseSplashActivity
import org.greenrobot.tutorial.TutorialShowPolicy
import subscription.SubscriptionModule

class InitialActivity : BaseSplashActivity() {
    private lateinit var binding: ActivityInitialBinding

    /**
     * The checks run in order and the first match wins: unfinished onboarding, then a configured
     * subscription, then a due tutorial, then the remote paywall flags. For example, with
     * onboarding done, subscription not configured, no tutorial due and both flags true, the
     * paywall opens with MainActivity as the screen that follows it.
     */
    private fun getNextIntent(): Intent {
        return when {
            !PrefsStore.isOnboardingFinished(this) -> {
                Intent(this, OnboardingActivity::class.java)
            }

            SubscriptionModule.isConfigured() -> {
                Intent(this, MainActivity::class.java)
            }

            TutorialShowPolicy.shouldShowTutorial(this)  -> {
                Intent(this, TutorialActivity::class.java)
            }

            else -> {
                val subscriptionEnabled = FirebaseRCHelper.getBoolean(
                    this,
                    "subscription_enabled"
                )
                val paywallPreEnabled = FirebaseRCHelper.getBoolean(
                    this,
                    "paywall_pre_main_enabled"
                )

                // Both remote flags must be true. If either is false, the user goes straight to
                // MainActivity.
                if (subscriptionEnabled && paywallPreEnabled) {
                    SubscriptionActivity.createIntent(
                        this,
                        MainActivity::class.java
                    )
                } else {
                    Intent(this, MainActivity::class.java)
                }
            }
        }
    }

    private fun goNextActivity(){
        // getNextIntent is evaluated while this chain is built, so the destination is fixed before
        // any ad is shown. Each reported eCPM is passed on to MyApplication.reportEcpm.
        AppOpenLoader("admost_start_appopen_enabled", "admost_app_open_id")
            .setCpmListener { ecpm -> MyApplication.reportEcpm(ecpm) }
            .attachActivity(this)
            .showOrLaunch("splash_inters", this, "admost_start_appopen_enabled", getNextIntent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun loadAds() {
        goNextActivity()
    }
}
