/*
 * Keeps the notification's on/off status and a post counter in one private shared-preferences
 * file. isStatusOn falls back to the remote config value only until setStatus has stored a status.
 * incrementOpenCount returns the count as it was before the increment.
 */
package org.greenrobot.staticnotification

import android.content.Context

object StaticNotificationPrefs {
    private const val PREF_NAME = "mn_staticnotification"
    private const val KEY_STATUS = "status"
    private const val KEY_OPEN_COUNT = "open_count"

    fun isStatusOn(context: Context): Boolean {
        return context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        ).getBoolean(
            // Remote config is read only while no status is stored: a process started for the daily work has none loaded.
            KEY_STATUS, context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).contains(KEY_STATUS) ||
                StaticNotificationModule.isEnabled(context)
        )
    }

    fun incrementOpenCount(context: Context): Long {
        val prefs =
            context.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE
            )
        val count = prefs.getLong(
            KEY_OPEN_COUNT, 0
        )
        // apply writes to disk asynchronously, but the in-memory preferences already hold count +
        // 1, so the next call reads the new value.
        prefs.edit().putLong(
            KEY_OPEN_COUNT, count + 1
        ).apply()
        return count
    }

    fun setStatus(context: Context, enable: Boolean) {
        context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        ).edit().putBoolean(
            KEY_STATUS, enable
        ).apply()
    }
}
