package org.greenrobot.qwerty.common

import android.content.Intent

/**
 * Marks intents of the app's own entry points (such as notifications) so the opened activity knows
 * where it was launched from.
 */
object TrackingHelper {
    const val EXTRA_LAUNCH_SOURCE = "qw_launch_source"

    @JvmStatic
    fun addTrackingExtras(intent: Intent) {
        intent.putExtra(EXTRA_LAUNCH_SOURCE, "notification")
    }
}
