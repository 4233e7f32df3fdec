/*
 * Keeps the date string of the last tutorial show in private shared preferences; reading returns
 * null until the first write.
 */
package org.greenrobot.tutorial

import android.content.Context

object LastShownDateStore {
  private const val PREFS_NAME = "mn_onboarding"
  private const val KEY_LAST_DATE = "last_show_date"

  fun getLastShowDate(context: Context): String? {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    return prefs.getString(KEY_LAST_DATE, null)
  }

  fun setLastShowDate(context: Context, dateStr: String) {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    prefs.edit().putString(KEY_LAST_DATE, dateStr).apply()
  }
}
