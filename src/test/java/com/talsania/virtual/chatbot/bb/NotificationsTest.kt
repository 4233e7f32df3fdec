/*
 * Checks the app's notifications: a static one posted at launch when permission is granted, a
 * periodic one configured by remote flags, and both stopping once premium is granted. setUp
 * installs a WorkManager whose executors run tasks inline and whose clock is the wall-clock start
 * plus main-looper uptime. Idling the looper by whole days therefore brings scheduled work due.
 * tearDown removes that WorkManager again. The shadow notification manager records what is posted,
 * and posted() picks an entry by title.
 */
package com.talsania.virtual.chatbot.bb

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.revenuecat.purchases.StoreRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(AppTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)
    /**
     * The shadow keeps every notification posted through the manager so the tests can read it.
     */
    private val notifications = shadowOf(manager)

    @Before
    fun setUp() {
        // This app's WorkManager, working on the main thread on a clock that runs with the main looper's, so that days can pass
        val start = System.currentTimeMillis()
        // Example: work due in one day becomes due once the looper has idled 24 hours, because
        // uptime grows by exactly that much.
        val config = Configuration.Builder().setClock { start + SystemClock.uptimeMillis() }
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        val tasks = WorkManagerTaskExecutor(config.taskExecutor)
        // The final true selects an in-memory database, so no scheduled work carries over between
        // tests.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, tasks, WorkDatabase.create(app, tasks.serialTaskExecutor, config.clock, true)))
        // Set before any launch, since remote flags are read when the app starts.
        RemoteFlags.set("notify_permission_check_place" to "splash")
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /**
     * Null when nothing with that content title has been posted.
     */
    private fun posted(title: String): Notification? =
        notifications.allNotifications.find { NotificationCompat.getContentTitle(it) == title }

    /**
     * Advances the main looper clock, which is also the WorkManager clock, and runs each delayed
     * task falling due in between.
     */
    private fun daysPass(days: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(days))

    @Test
    fun startWithThePermissionPostsTheStaticNotificationAndItsTapOpensTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRunner.launch()
        val shown = posted(app.getString(R.string.notification_channel_name_static))!!
        assertEquals(app.getString(R.string.notification_channel_description_static), NotificationCompat.getContentText(shown))

        // send() fires the notification's PendingIntent, and the activity it starts is read from
        // the application shadow.
        shown.contentIntent.send()
        assertEquals(InitialActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun nothingShowsWithoutThePermissionThenTheDailyJobsPostWhenDueAndPremiumTurnsBothOff() {
        // A periodic notification every 2 days, with this title and text.
        RemoteFlags.set("periodic_notif_days" to 2, "periodic_notif_title" to "Hello", "periodic_notif_text" to "Come back")
        AppRunner.launch()
        // Two days pass without permission and nothing is posted, not even the static
        // notification.
        daysPass(2)
        assertTrue(notifications.allNotifications.isEmpty())

        // Allowed later in the settings; the next runs come in a process started only for the work
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRunner.newProcess()
        // One day in the new process brings the static notification, while the periodic one is not
        // yet due.
        daysPass(1)
        assertEquals(app.getString(R.string.notification_channel_description_static),
            NotificationCompat.getContentText(posted(app.getString(R.string.notification_channel_name_static))!!))
        assertNull(posted("Hello"))
        // A further day makes the periodic notification due.
        daysPass(1)
        assertEquals("Come back", NotificationCompat.getContentText(posted("Hello")!!))

        // Granting premium removes the static notification at once. After cancelAll, two more days
        // post nothing, showing the periodic job is off too.
        StoreRecord.grant(app.getString(R.string.revenuecat_entitlement_premium), true, Date(), null)
        AppRunner.settle()
        assertNull(posted(app.getString(R.string.notification_channel_name_static)))
        manager.cancelAll()
        daysPass(2)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
