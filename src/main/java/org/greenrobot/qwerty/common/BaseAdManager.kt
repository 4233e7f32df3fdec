/*
 * Lazily creates one show handle through the subclass's createAd, caches it, and hands it out
 * through getAd and through request objects that call back into getAd. The first getAd call
 * creates the handle; later calls reuse it and only rebind it to the given activity. With no
 * handle cached yet, showOrLaunch just starts the intent and finishes the activity, and showOrRun
 * just runs the runnable.
 */
package org.greenrobot.qwerty.common

import android.app.Activity
import android.content.Intent

abstract class BaseAdManager {
    private var resultAd: BaseIntersLoader.ShowHandle? = null


    fun createRequest(showRCKey: String) : ShowRcAdRequest {
        return BaseAdManagerRequest(showRCKey, this)
    }

    fun getAd(activity: Activity) : BaseIntersLoader.ShowHandle {
        // createAd runs only while nothing is cached; after that, every activity gets the same
        // handle.
        resultAd = resultAd ?: createAd(activity)
        (resultAd ?: DummyIntersLoader().attachActivity(activity)).apply {
            setActivity(activity)
            return this
        }
    }

    fun showOrLaunch(tag: String, activity: Activity, showRCKey: String, intent: Intent) {
        resultAd?.showOrLaunch(tag, activity, showRCKey, intent) ?: run {
            if (!CommonUtils.isActivityUnavailable(activity)) {
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    fun showOrRun(tag: String, activity: Activity, showRCKey: String, runnable: Runnable?) {
        resultAd?.showIfEnabled(tag, activity, showRCKey, runnable) ?: run {
            runnable?.run()
        }
    }

    protected abstract fun createAd(activity: Activity) : BaseIntersLoader.ShowHandle

    /**
     * Forwards handle creation to the owning manager, so all requests made by one manager share
     * that manager's cached handle.
     */
    class BaseAdManagerRequest(showRCKey: String, private val manager: BaseAdManager) : ShowRcAdRequest(showRCKey) {
        private var ad: BaseIntersLoader.ShowHandle? = null
        override fun createAd(activity: Activity) : BaseIntersLoader.ShowHandle {
            val showHandle = manager.getAd(activity)
            ad = showHandle
            return showHandle
        }
    }
}
