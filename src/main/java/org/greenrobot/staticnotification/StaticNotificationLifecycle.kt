/*
 * Activity lifecycle callbacks that pass each newly created activity's launch intent and saved
 * state to StaticNotificationModule.trackClick, so that a tap on the notification is logged; the
 * other hooks do nothing.
 */
package org.greenrobot.staticnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle

class StaticNotificationLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // trackClick ignores a non-null saved state, so an activity re-created from a saved state
        // does not count the same tap twice.
        StaticNotificationModule.trackClick(activity.intent, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
