/*
 * Base splash screen that waits until remote config has initialised, then optionally asks for
 * notification permission and ad consent before handing off to the subclass's loadAds. It logs a
 * start event only on first creation and restores full-screen mode on each resume. It consumes
 * back presses and only logs them. When it starts another activity of the app that is neither a
 * tutorial nor an onboarding screen, it logs the tutorial events as if the tutorial had been
 * finished.
 */
package org.greenrobot.tutorial

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.admost.AdMostUtils
import org.greenrobot.qwerty.common.ConsentManager
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.tutorial.onboarding.BaseOnboardingActivity

abstract class BaseSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is re-created from a saved state, so a restore does not log a
        // second start.
        if (savedInstanceState == null) logFirebaseEvent()

        FirebaseRCHelper.addInitListener {
            val loadAndContinue: () -> Unit = {
                if (FirebaseRCHelper.getString(this, "notify_permission_check_place") == "splash") {
                    // The permission request runs before ads only when remote config returns
                    // "splash"; loadAds is then called from the request's callback.
                    NotificationPermissionHelper.requestPermission(this, false, true) {
                        loadAds()
                    }
                } else {
                    loadAds()
                }
            }
            try {
                // Reading a field of AdMostUtils fails when the ads library is absent
                AdMostUtils.UNSET
            } catch (e: ClassNotFoundException) {
                Log.d("QW_BaseSplash", "Ads don't exist. Skipping ads consent request")
                loadAndContinue()
                return@addInitListener
            }
            // Reached only when the ads library is present; loading continues after the consent
            // flow calls back.
            ConsentManager.requestConsent(this) { loadAndContinue() }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("splash_back_pressed", null)
            }
        })
    }

    private fun logFirebaseEvent() {
        val event = firebaseLogEventStr
        Firebase.analytics.logEvent(
            event.ifEmpty { "splash_started" }, null
        )
    }

    /**
     * Subclasses override this to rename the start event; the empty default logs splash_started.
     */
    open val firebaseLogEventStr: String
        get() = ""

    override fun onResume() {
        super.onResume()
        hideSystemBars()
    }

    private fun hideSystemBars() {
        // Content draws behind the system bars, which stay hidden until swiped in and then hide
        // again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).let { controller ->
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    abstract fun loadAds()

    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
        // Only components whose class name starts with the app's package name or with
        // org.greenrobot. are looked up by reflection.
        if (intent != null && intent.component != null &&
            (intent.component!!.className.startsWith(packageName)
                        || intent.component!!.className.startsWith("org.greenrobot."))
        ) {
            try {
                val className = intent.component!!.className
                val tutorialClass: Class<*> = Class.forName(className)
                if (!BaseTutorialActivity::class.java.isAssignableFrom(tutorialClass)
                    && !BaseOnboardingActivity::class.java.isAssignableFrom(tutorialClass)
                ) {
                    Log.d("QW_BaseSplash", "Tutorial skipped. Sending tutorial firebase events.")
                    val analytics = Firebase.analytics
                    analytics.logEvent("tutorial_started", null)
                    analytics.logEvent("tutorial_finished", null)
                    analytics.logEvent("user_at_home", null)
                }
            } catch (e: ClassNotFoundException) {
                // A class that cannot be loaded is skipped without logging any events.
                return
            }
        }
    }
}
