/*
 * Records the day onboarding was shown by storing today's date, formatted as year-month-day in the
 * US locale, under last_show_date in the private mn_onboarding preferences.
 */
package org.greenrobot.tutorial.onboarding

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object ShowDateTracker {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun saveLastShowDate(context: Context, dateStr: String) {
        context.getSharedPreferences("mn_onboarding", Context.MODE_PRIVATE)
            .edit()
            .putString("last_show_date", dateStr)
            .apply()
    }

    fun recordShownToday(context: Context) {
        saveLastShowDate(context, dateFormat.format(Date()))
    }
}
