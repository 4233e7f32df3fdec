package com.talsania.virtual.chatbot.bb

import android.app.Activity
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: remote-config values "fetched" for one test (through the stand-in's rc.* system
 * properties) and the next activity the app asked for.
 */
object RemoteFlags {
    private val keys = mutableSetOf<String>()

    fun set(vararg values: Pair<String, Any>) {
        values.forEach { (key, value) -> System.setProperty("rc.$key", value.toString()); keys += key }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    fun clear() {
        keys.forEach { System.clearProperty("rc.$it") }
        keys.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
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
