/*
 * Sets up the whole process. onCreate stores the Application for static access, then initialises
 * subscriptions, ad units, remote config, ad mediation and two notification modules. The companion
 * exposes that context, eCPM reporting, and a shared list of chat models that other code assigns
 * and reads.
 */
package com.talsania.virtual.chatbot.bb

import android.app.Application
import androidx.multidex.MultiDexApplication
import com.talsania.virtual.chatbot.bb.model.ChatModel
import org.greenrobot.qwerty.admost.AdMostUtils
import org.greenrobot.qwerty.common.CommonModule
import org.greenrobot.qwerty.common.FirebaseCpmLogger
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.periodicnotification.PeriodicNotificationModule
import org.greenrobot.staticnotification.StaticNotificationModule
import ads.AdSettings
import startup.StartupHelper
import subscription.SubscriptionModule
import app.core.RemoteDefaults

class MyApplication: MultiDexApplication() {
    companion object{
        /**
         * This stays unset until onCreate runs. Calling getAppContext, or reportEcpm, before then
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var appContext : Application
        fun getAppContext(): Application {
            return appContext
        }

        /**
         * Sends each eCPM to two places: AdSettings, together with the threshold list below, and
         * the Firebase CPM logger.
         */
        fun reportEcpm(ecpm: Double) {
            AdSettings.instance.trackEcpm(
                getAppContext(),
                ecpm,
                ecpmPairList
            )
            FirebaseCpmLogger.logCpmRevenue(ecpm)
        }

        /**
         * Each pair links a number to a notification-suffix string resource, and
         * AdSettings.trackEcpm receives the whole list.
         */
        private val ecpmPairList = listOf(
            Pair(5, R.string.new_cpm_5_notification_suffix),
            Pair(100, R.string.new_cpm_100_notification_suffix)
        )

        @JvmStatic
        var appDialogs: List<ChatModel> = emptyList()

        fun getQuestionList(): List<ChatModel> = appDialogs
    }
    override fun onCreate() {
        super.onCreate()
        // The context is assigned first, so the init calls below and any later reportEcpm call can
        // use getAppContext.
        appContext = this

        SubscriptionModule.init(
            this,
            R.string.revenuecat_api_key,
            R.string.product_id
        ) { isPremium ->
            if (isPremium) {
                CommonModule.onPremiumActivated()

                PeriodicNotificationModule.instance.onPremiumActivated()
                StaticNotificationModule.disable(this)
            }
        }

        AdSettings.instance.init(
            this,
            R.string.ad_unit_id_app_open,
            R.string.ad_unit_id_splash_inters,
            R.string.ad_unit_id_main_inters,
            R.string.ad_unit_id_rewarded,
            R.string.ad_unit_id_sub_native,
            R.string.ad_unit_id_native,
            null
        )

        // Remote config starts with local defaults. GptActivity and InitialActivity later read the
        // free message count and the paywall flags from it.
        FirebaseRCHelper.init(
            this,
            RemoteDefaults.getDefaults()
        )
        AdMostUtils.configure(
            this,
            "admost_app_id"
        )

        PeriodicNotificationModule.instance.init(
            this,
            R.string.notification_channel_name,
            R.string.notification_channel_description,
            R.drawable.short_quotes
        )


        StaticNotificationModule.configure(
            this,
            R.string.notification_channel_name_static,
            R.string.notification_channel_description_static,
            R.drawable.short_quotes
        )
        StartupHelper.instance.init()


    }
}
