package com.talsania.virtual.chatbot.bb

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: remote-config values that the app's next fetch gets (through the stand-in's rc.* system
 * properties; set them before the app starts) and the next activity the app asked for.
 */
object RemoteFlags {
    private val keys = mutableSetOf<String>()

    fun set(vararg values: Pair<String, Any>) {
        values.forEach { (key, value) -> System.setProperty("rc.$key", value.toString()); keys += key }
    }

    fun clear() {
        keys.forEach { System.clearProperty("rc.$it") }
        keys.clear()
    }

    /** Lets the app's work run, then returns the activity intent it started (from [activity] or the app). */
    fun startedIntent(activity: Activity): Intent? {
        repeat(5) {
            AppRunner.settle()
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.let { return it }
        }
        return null
    }
}
