package org.greenrobot.periodicnotification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.TrackingHelper

/**
 * Posts a reminder notification every remote periodic_notif_days days while periodic_notif_enabled
 * is on, through WorkManager. Its title and text are remote periodic_notif_title/text, or else the
 * strings given to init, which also name its channel. Premium turns it off.
 */
class PeriodicNotificationModule private constructor() {

    fun init(app: Application, titleRes: Int, descRes: Int, iconRes: Int) {
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putInt(KEY_CHANNEL_NAME, titleRes).putInt(KEY_CHANNEL_DESCRIPTION, descRes).putInt(KEY_ICON, iconRes).apply()
        this.app = app
        if (premiumBeforeInit) {
            premiumBeforeInit = false
            markPremium(app)
        }
        FirebaseRCHelper.addInitListener { schedule(app, titleRes, descRes) }
    }

    fun onPremiumActivated() {
        app?.let { markPremium(it) } ?: run { premiumBeforeInit = true }
    }

    private var app: Application? = null
    private var premiumBeforeInit = false

    private fun markPremium(app: Application) {
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PREMIUM, true).apply()
        WorkManager.getInstance(app).cancelUniqueWork(WORK_NAME)
    }

    private fun schedule(app: Application, titleRes: Int, descRes: Int) {
        val workManager = WorkManager.getInstance(app)
        if (isPremium(app) || !FirebaseRCHelper.getBoolean(app, "periodic_notif_enabled")) {
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        val days = FirebaseRCHelper.getLong(app, "periodic_notif_days").coerceAtLeast(1)
        val title = FirebaseRCHelper.getString(app, "periodic_notif_title").ifEmpty { app.getString(titleRes) }
        val text = FirebaseRCHelper.getString(app, "periodic_notif_text").ifEmpty { app.getString(descRes) }
        val request = PeriodicWorkRequest.Builder(PeriodicNotificationWorker::class.java, days, TimeUnit.DAYS)
            .setInitialDelay(days, TimeUnit.DAYS)
            .setInputData(Data.Builder().putString(KEY_TITLE, title).putString(KEY_TEXT, text).build())
            .build()
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /**
     * Posts the notification carried in its input data, unless premium is on or the notification
     * permission is missing.
     */
    class PeriodicNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val context = applicationContext
            if (isPremium(context) || !NotificationPermissionHelper.hasPermission(context)) return Result.success()
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID, context.getString(prefs.getInt(KEY_CHANNEL_NAME, 0)), NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = context.getString(prefs.getInt(KEY_CHANNEL_DESCRIPTION, 0))
                context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
            }
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                TrackingHelper.addTrackingExtras(this)
            }
            val pendingIntent = PendingIntent.getActivity(
                context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val text = inputData.getString(KEY_TEXT)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(prefs.getInt(KEY_ICON, 0))
                .setContentTitle(inputData.getString(KEY_TITLE))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
            Firebase.analytics.logEvent("periodic_notification_shown", null)
            return Result.success()
        }
    }

    companion object {
        private const val PREFS_NAME = "periodic_notification"
        private const val KEY_PREMIUM = "premium"
        private const val KEY_CHANNEL_NAME = "channel_name"
        private const val KEY_CHANNEL_DESCRIPTION = "channel_description"
        private const val KEY_ICON = "icon"
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
        private const val WORK_NAME = "PeriodicNotificationWork"
        private const val CHANNEL_ID = "periodic_notification"
        private const val NOTIFICATION_ID = 21

        val instance = PeriodicNotificationModule()

        private fun isPremium(context: Context) =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false)
    }
}
