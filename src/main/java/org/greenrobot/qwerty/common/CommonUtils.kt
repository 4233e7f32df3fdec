package org.greenrobot.qwerty.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Checks shared by the ad loaders, remote config and screens, plus the analytics helpers they log
 * through.
 */
object CommonUtils {

    /**
     * True when there is no activity to work with: null, finishing or destroyed.
     */
    @JvmStatic
    fun isActivityUnavailable(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /**
     * True when a fragment's pending work should stop: it is no longer added or its activity is
     * going away.
     */
    @JvmStatic
    fun isFragmentUnavailable(fragment: Fragment): Boolean =
        !fragment.isAdded || isActivityUnavailable(fragment.activity)

    /**
     * Logs the event with the milliseconds passed since startMillis as its "duration" parameter.
     */
    @JvmStatic
    fun logTimedEvent(context: Context?, name: String, startMillis: Long) {
        val params = Bundle().apply { putLong("duration", System.currentTimeMillis() - startMillis) }
        Firebase.analytics.logEvent(name, params)
    }

    @JvmStatic
    fun logEvent(name: String) {
        Firebase.analytics.logEvent(name, null)
    }

    /**
     * Test devices use the app's local remote-config defaults instead of fetched values.
     */
    @JvmStatic
    fun preferLocalDefaults(context: Context?): Boolean =
        context != null && DeviceUtils.IS_TEST_DEVICE(context)

    /**
     * Ads are off once premium is active.
     */
    @JvmStatic
    fun isAdsDisabled(): Boolean = CommonModule.isPremium

    /**
     * True when the activity was opened from one of the app's own tracked entry points, such as a
     * notification.
     */
    @JvmStatic
    fun isLaunchedWithExtra(activity: Activity?): Boolean =
        activity?.intent?.hasExtra(TrackingHelper.EXTRA_LAUNCH_SOURCE) == true

    /**
     * A forced interstitial starts the frequency count over, so the next counted show waits a full
     * common_inters_frequency round.
     */
    @JvmStatic
    fun markForcedShow() {
        InterstitialCounter.resetTrial()
    }
}
