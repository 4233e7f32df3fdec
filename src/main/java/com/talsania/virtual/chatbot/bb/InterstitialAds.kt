/*
 * Each call to createAd builds a fresh AdMostInterstitialLoader from the two fixed string keys
 * shown, wires its CPM callback to trackRevenue, and binds the loader to the activity passed in
 * before handing it back to BaseAdManager.
 */
package com.talsania.virtual.chatbot.bb

import android.app.Activity
import org.greenrobot.qwerty.admost.AdMostInterstitialLoader
import org.greenrobot.qwerty.common.BaseAdManager
import org.greenrobot.qwerty.common.BaseIntersLoader

/**
 * Interstitial manager whose loader reports every CPM value to MyApplication.reportEcpm.
 */
object InterstitialAds : BaseAdManager() {

    private fun trackRevenue(value: Double) = MyApplication.reportEcpm(value)

    override fun createAd(activity: Activity): BaseIntersLoader.ShowHandle {
        return AdMostInterstitialLoader("admost_main_inters_enabled", "admost_inters_id")
            .setCpmListener { trackRevenue(it) }
            .attachActivity(activity)
    }
}
