package org.greenrobot.staticnotification

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.AppConfig
import java.util.concurrent.TimeUnit
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.common.FirebaseRCHelper

typealias Listener = (enabled: Boolean) -> Unit

class StaticNotificationModule private constructor(
    val titleRes: Int,
    val textResIds: List<Int>,
    @DrawableRes val smallIconRes: Int,
    val contentLayoutRes: Int,
    val bigContentLayoutRes: Int
) {
    companion object {
        private var instance: StaticNotificationModule? = null
        private val listeners: MutableList<Listener> = mutableListOf()

        const val EXTRA_LAUNCHED_FROM_NOTIFICATION_TRACKING =
            "static_notification_extra"

        /**
         * Returns an instance of static notification module
         */
        fun getInstance() = this.instance

        /**
         * Configures static notification module
         * @param app Application
         * @param titleRes Resource id refers to a notification title string
         * @param textRes Resource id refers to a notification text string
         * @param iconRes Resource id refers to a notification small icon drawable
         */
        fun configure(app: Application, titleRes: Int, textRes: Int, iconRes: Int) {
            // A single text with both layouts unset, so the standard notification style is used.
            initialize(app, titleRes, textResIds = listOf(textRes), iconRes, 0, 0)
        }

        /**
         * Configures static notification module
         * @param context Application
         * @param titleRes Resource id refers to a notification title string
         * @param textResIds Resource ids refer to notification text strings
         * @param smallIconRes Resource id refers to a notification small icon drawable
         * @param contentViewLayoutRes Resource id refers to a layout for custom notification UI
         * @param bigContentViewLayoutRes Resource id refers to a layout for custom expanded notification UI
         */
        private fun initialize(
            context: Application,
            titleRes: Int,
            textResIds: List<Int>,
            smallIconRes: Int,
            contentViewLayoutRes: Int,
            bigContentViewLayoutRes: Int
        ) {
            // The instance is stored first so that requireInstance in the poster succeeds once the
            // callbacks below run.
            instance = StaticNotificationModule(
                titleRes,
                textResIds,
                smallIconRes,
                contentViewLayoutRes,
                bigContentViewLayoutRes
            )
            FirebaseRCHelper.addDefaults(AppConfig.firebaseDefaultsId)

            // Scheduling waits for the permission helper to initialise and then for remote config
            // to initialise.
            NotificationPermissionHelper.addInitCallback(context) {
                FirebaseRCHelper.addInitListener {
                    scheduleDailyWork(
                        context,
                        it
                    )
                }
            }

            context.registerActivityLifecycleCallbacks(StaticNotificationLifecycle())
        }

        private fun scheduleDailyWork(
            app: Application,
            config: Boolean
        ) {
            // Applies the current state right away instead of waiting for the first periodic run.
            setEnabled(app, StaticNotificationPrefs.isStatusOn(app))

            // Runs once per day, inside a 15-minute flex window at the end of each period.
            val dailyWorkRequest =
                PeriodicWorkRequest.Builder(
                    DailyNotifUpdateWorker::class.java,
                    1,
                    TimeUnit.DAYS,
                    15,
                    TimeUnit.MINUTES
                )
                    .build()

            // CANCEL_AND_REENQUEUE replaces any existing work under this name, so every scheduling
            // call restarts the daily period.
            WorkManager
                .getInstance(app).enqueueUniquePeriodicWork(
                    "DailyUpdateUniqueWork",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    dailyWorkRequest
                )
        }

        fun disable(context: Context) {
            setEnabled(context, false)
        }

        /**
         * Returns configured state of status remote config param
         */
        fun isEnabled(context: Context): Boolean {
            // This is the remote default, consulted only while no local status has been stored.
            return FirebaseRCHelper.getBoolean(context, "static_notif_on")
        }

        fun canShow(context: Context): Boolean {
            // Showing needs both the notification permission and an enabled status.
            return NotificationPermissionHelper.hasPermission(context) &&
                    StaticNotificationPrefs.isStatusOn(context)
        }

        fun trackClick(originalIntent: Intent?, savedInstanceState: Bundle?) {
            // A null savedInstanceState limits logging to a fresh launch, not recreation after
            // rotation.
            if (savedInstanceState == null && originalIntent != null &&
                originalIntent.getBooleanExtra(EXTRA_LAUNCHED_FROM_NOTIFICATION_TRACKING, false)
            ) {
                Firebase.analytics.logEvent(
                    "static_notification_click",
                    null
                )
            }
        }

        /**
         * Throws if configure has not run yet.
         */
        fun requireInstance(): StaticNotificationModule {
            if (getInstance() != null) {
                return getInstance()!!
            } else {
                Log.e("QW_StaticNotification", "StaticNotificationModule is not configured")
                throw IllegalStateException("StaticNotificationModule is not configured")
            }
        }

        fun setEnabled(context: Context, enable: Boolean) {
            // The status is saved before listeners run, so canShow already reflects the new value.
            // Enabling reposts and advances the text rotation.
            StaticNotificationPrefs.setStatus(context, enable)

            listeners.forEach {
                it.invoke(enable)
            }

            if (canShow(context))
                StaticNotificationPoster.showNotification(context)
            else
                StaticNotificationPoster.cancelNotification(context)
        }
    }
}
