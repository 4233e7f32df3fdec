package com.talsania.virtual.chatbot.bb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.common.CommonModule
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import java.io.File
import java.time.Duration

/**
 * Plays Android's part for the tests and the start command: starts activities from the intents the app
 * sends and lets the main looper's clock run, so that the app's own flow goes on until it rests.
 */
object AppRunner {
    /** Starts the stand-in servers and points remote config at them; call before the app starts. */
    fun startServers(): String = StubServers.startForApp()

    /** InitialActivity from the launcher intent, then every activity the app starts, until it rests. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), InitialActivity::class.java)
        return follow(Robolectric.buildActivity(InitialActivity::class.java, intent).setup().get())
    }

    /** Runs the app's flow from [start], starting each activity it asks for, and returns the one showing at rest. */
    fun follow(start: Activity): Activity {
        var current = start
        var quiet = 0
        while (quiet < 20) {
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) {
                quiet++
                continue
            }
            quiet = 0
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            current = Robolectric.buildActivity(type, next).setup().get()
        }
        return current
    }

    /** Lets the app's work run, then returns the activity intent it started (from any of its activities). */
    fun startedIntent(): Intent? {
        repeat(5) {
            settle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * What a new process starts without, since app statics outlive a test: remote config neither set up
     * nor fetched, no answer to the notification permission, not premium.
     */
    fun newProcess() {
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        field(FirebaseRCHelper::class.java, "instance").set(null, null)
        field(FirebaseRCHelper::class.java, "initFetchDone").set(null, false)
        field(NotificationPermissionHelper::class.java, "settled").set(null, false)
        (field(NotificationPermissionHelper::class.java, "initCallbacks").get(null) as MutableList<*>).clear()
        field(CommonModule::class.java, "isPremium").set(null, false)
    }

    /** Taps [view], then lets the app's work run for [settles] seconds of the main looper's clock. */
    fun tap(view: View, settles: Int = 1) {
        view.performClick()
        repeat(settles) { settle() }
    }

    /** Lets background work finish and the main looper run one second of its clock. */
    fun settle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics mode). */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
