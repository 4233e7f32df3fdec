/*
 * Builds, posts and cancels one ongoing notification under a fixed id, using the resources held by
 * the configured StaticNotificationModule. showNotification needs that module to be configured
 * first, because requireInstance throws otherwise. It picks the text by rotating through the
 * module's text resources with a counter kept in StaticNotificationPrefs. It then makes sure the
 * low-importance channel exists and attaches a launch intent marked so that trackClick can log the
 * tap. cancelNotification removes the same id, so posting again replaces the notification rather
 * than adding a second one.
 */
package org.greenrobot.staticnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.qwerty.common.TrackingHelper
import org.greenrobot.qwerty.common.getAppIcon

object StaticNotificationPoster {

    private const val NOTIFICATION_ID = 20
    private const val CHANNEL_GENERAL_ID = "app_easy_access_notification"

    private fun createChannel(context: Context) {
        // Channels exist only from API 26. Creating a channel whose id already exists leaves the
        // existing one in place, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = context.getString(R.string.mn_sn_channel_name)
            val descriptionText = context.getString(R.string.mn_sn_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_GENERAL_ID, name, importance)
            channel.description = descriptionText
            // Register the channel with the system
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getLaunchIntent(context: Context) =
        context.packageManager.getLaunchIntentForPackage(context.packageName)

    fun cancelNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            NOTIFICATION_ID
        )
    }

    fun showNotification(context: Context) {
        val mod = StaticNotificationModule.requireInstance()

        val title =
            if (mod.titleRes != 0) context.getString(mod.titleRes)
            else ""
        val summary =
            if (mod.textResIds.isNotEmpty()) {
                // The counter returns its value from before the increment, so with three texts the
                // successive posts show indices 0, 1, 2, 0 and so on.
                val count = StaticNotificationPrefs.incrementOpenCount(context)
                context.getString(mod.textResIds[(count % mod.textResIds.size).toInt()])
            } else {
                ""
            }
        val smallIcon = mod.smallIconRes
        val largeIcon = getAppIcon(context)

        createChannel(context)

        val intent = getLaunchIntent(context)
        intent?.apply {
            // NEW_TASK together with CLEAR_TASK starts the app in a fresh task and drops any
            // activities already in that task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            TrackingHelper.addTrackingExtras(this)
            putExtra(StaticNotificationModule.EXTRA_LAUNCHED_FROM_NOTIFICATION_TRACKING, true)
        }
        // FLAG_IMMUTABLE exists only from API 23. UPDATE_CURRENT lets a later post refresh the
        // extras of the existing request-code-0 intent.
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

        val builder = NotificationCompat.Builder(context, CHANNEL_GENERAL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(summary)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        // A custom collapsed layout replaces the standard title and text view, and the expanded
        // layout is applied only together with it. Without a collapsed layout, the big-text style
        // shows the full summary next to the app icon.
        if (mod.contentLayoutRes != 0) {
            builder.setCustomContentView(RemoteViews(context.packageName, mod.contentLayoutRes))
            if (mod.bigContentLayoutRes != 0) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomBigContentView(
                    RemoteViews(context.packageName, mod.bigContentLayoutRes)
                )
            }
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(summary))
            builder.setLargeIcon(largeIcon)
        }

        with(NotificationManagerCompat.from(context)) { notify(NOTIFICATION_ID, builder.build()) }
    }
}
