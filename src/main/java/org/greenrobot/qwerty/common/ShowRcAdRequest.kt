/*
 * Pairs a show key with a way, supplied by a subclass, to create a show handle for an activity.
 */
package org.greenrobot.qwerty.common

import android.app.Activity

abstract class ShowRcAdRequest(val showRcKey: String) {
    abstract fun createAd(activity: Activity) : BaseIntersLoader.ShowHandle
}
