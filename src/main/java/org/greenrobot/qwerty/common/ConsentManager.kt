package org.greenrobot.qwerty.common

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import l2.a_2
import l2.b_2
import l2.c_2
import l2.d
import l2.e_2
import l2.f
import org.greenrobot.qwerty.admost.AdMostUtils

object ConsentManager {
    @JvmStatic
    fun requestConsent(activity: Activity, force: Boolean = false, runnable: Runnable = Runnable {  }) {
        val consentParams = createConsentParams(activity)

        val consentInformation = f.a(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            consentParams,
            { onConsentInfoUpdated(consentInformation, force, runnable, activity) },
            { formError -> onConsentInfoError(activity, force, runnable, formError) }
        )
    }

    private fun onConsentInfoUpdated(consentInformation: c_2, force: Boolean, doneRunnable: Runnable, activity: Activity) {
        // A form is loaded only for status 2, or for status 3 when force is set. Any other status
        // finishes at once without reporting to AdMost.
        if (consentInformation.consentStatus != 2
            && (!force || consentInformation.consentStatus != 3)
        ) {
            w2.a_2.a(c4.a_2.a).a("consent_done", null)
            doneRunnable.run()

        } else {
            f.c(activity, { showConsentForm(activity, force, consentInformation, doneRunnable, it) }, { formError -> onConsentFormError(activity, force, doneRunnable, formError) })
        }
    }

    private fun showConsentForm(activity: Activity, force: Boolean, consentInformation: c_2, doneRunnable: Runnable, consentForm: b_2) {
        consentForm.show(activity) { formError -> onConsentFormDismissed(activity, force, consentInformation, doneRunnable, formError) }
    }

    /**
     * A dismissal with an error still counts as done and still reports to AdMost.
     */
    private fun onConsentFormDismissed(activity: Activity, force: Boolean, consentInformation: c_2, doneRunnable: Runnable, formError: e_2?) {
        w2.a_2.a(c4.a_2.a).a("consent_done", null)

        formError?.let {
            showConsentError(activity, force)
        }
        sendCanRequestAds(consentInformation)
        doneRunnable.run()
    }

    private fun onConsentFormError(activity: Activity, force: Boolean, doneRunnable: Runnable, formError: e_2?) {
        w2.a_2.a(c4.a_2.a).a("consent_done", null)
        showConsentError(activity, force)
        doneRunnable.run()
    }

    private fun onConsentInfoError(activity: Activity, force: Boolean, doneRunnable: Runnable, formError: e_2?) {
        w2.a_2.a(c4.a_2.a).a("consent_done", null)
        showConsentError(activity, force)
        doneRunnable.run()
    }

    private fun createConsentParams(context: Context): d {
        val debugSettings = a_2
            .a_3(context)
            .b(1)
            .a()

        return d
            .a_2()
            .b(debugSettings)
            .a()
    }


    /**
     * Goes through reflection, so a missing or failing method is logged, not thrown. The null
     * receiver requires the method to be static.
     */
    private fun sendCanRequestAds(cmpm: c_2) {
        try {
            val builder = AdMostUtils::class.java
                .getMethod("setCanRequestAds", c_2::class.java)
            builder.invoke(null, cmpm)
        } catch (e: Exception) {
            Log.e("QW_ConsentUtils", "Cannot send canRequestAds to AdMost.", e)
        }
    }

    /**
     * Errors are shown only when the user forced the request; background checks fail silently.
     */
    private fun showConsentError(activity: Activity, force: Boolean) {
        if (force) {
            Toast.makeText(activity, R.string.qw_cmn_error_show_consent, Toast.LENGTH_LONG).show()
        }
    }
}
