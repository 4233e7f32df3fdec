/*
 * Runs the consent flow with the User Messaging Platform. It requests a consent info update, then
 * decides from the status and the force flag whether to load and show a form. Every path ends by
 * logging a consent_done event and running the caller's runnable once. Errors show a toast only
 * when force is true, so background checks stay silent. After a form is dismissed, the consent
 * information is passed to AdMostUtils by reflection.
 */
package org.greenrobot.qwerty.common

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.greenrobot.qwerty.admost.AdMostUtils

object ConsentManager {
    @JvmStatic
    fun requestConsent(activity: Activity, force: Boolean = false, runnable: Runnable = Runnable {  }) {
        val consentParams = createConsentParams(activity)

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Both callbacks run asynchronously; the runnable is run from inside them and never
        // directly by requestConsent.
        consentInformation.requestConsentInfoUpdate(
            activity,
            consentParams,
            { onConsentInfoUpdated(consentInformation, force, runnable, activity) },
            { formError -> onConsentInfoError(activity, force, runnable, formError) }
        )
    }

    private fun onConsentInfoUpdated(consentInformation: ConsentInformation, force: Boolean, doneRunnable: Runnable, activity: Activity) {
        // A form is needed when the status is 2, or when force is true and the status is 3. For
        // example, force false with status 3 skips the form, while force true with status 3 shows
        // it again.
        if (consentInformation.consentStatus != 2
            && (!force || consentInformation.consentStatus != 3)
        ) {
            Firebase.analytics.logEvent("consent_done", null)
            doneRunnable.run()

        } else {
            // A successful load goes on to showConsentForm and a failed one to onConsentFormError;
            // either way the runnable runs once.
            UserMessagingPlatform.loadConsentForm(activity, { showConsentForm(activity, force, consentInformation, doneRunnable, it) }, { formError -> onConsentFormError(activity, force, doneRunnable, formError) })
        }
    }

    private fun showConsentForm(activity: Activity, force: Boolean, consentInformation: ConsentInformation, doneRunnable: Runnable, consentForm: ConsentForm) {
        consentForm.show(activity) { formError -> onConsentFormDismissed(activity, force, consentInformation, doneRunnable, formError) }
    }

    /**
     * A dismissal error still counts as done: the toast appears if forced, but the consent
     * information is still sent and the runnable still runs.
     */
    private fun onConsentFormDismissed(activity: Activity, force: Boolean, consentInformation: ConsentInformation, doneRunnable: Runnable, formError: FormError?) {
        Firebase.analytics.logEvent("consent_done", null)

        formError?.let {
            showConsentError(activity, force)
        }
        sendCanRequestAds(consentInformation)
        doneRunnable.run()
    }

    private fun onConsentFormError(activity: Activity, force: Boolean, doneRunnable: Runnable, formError: FormError?) {
        Firebase.analytics.logEvent("consent_done", null)
        showConsentError(activity, force)
        doneRunnable.run()
    }

    private fun onConsentInfoError(activity: Activity, force: Boolean, doneRunnable: Runnable, formError: FormError?) {
        Firebase.analytics.logEvent("consent_done", null)
        showConsentError(activity, force)
        doneRunnable.run()
    }

    private fun createConsentParams(context: Context): ConsentRequestParameters {
        val debugSettings = ConsentDebugSettings
            .Builder(context)
            .setDebugGeography(1)
            .build()

        // The same debug settings are attached to every request built here.
        return ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }


    /**
     * Looks up a static setCanRequestAds(ConsentInformation) by name and invokes it with a null
     * receiver. A missing or non-static method throws, which is caught and logged so the flow
     * continues.
     */
    private fun sendCanRequestAds(consentInformation: ConsentInformation) {
        try {
            val method = AdMostUtils::class.java
                .getMethod("setCanRequestAds", ConsentInformation::class.java)
            method.invoke(null, consentInformation)
        } catch (e: Exception) {
            Log.e("QW_ConsentUtils", "Cannot send canRequestAds to AdMost.", e)
        }
    }

    private fun showConsentError(activity: Activity, force: Boolean) {
        if (force) {
            Toast.makeText(activity, R.string.qw_cmn_error_show_consent, Toast.LENGTH_LONG).show()
        }
    }
}
