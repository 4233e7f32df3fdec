package org.greenrobot.tutorial

import android.content.Context
import org.greenrobot.qwerty.common.FirebaseRCHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TutorialShowPolicy {

  // Общий форматтер даты с фиксированной локалью
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

  /**
   * Проверяет, должен ли быть показан туториал в текущий момент,
   * основываясь на настройках Firebase RC и на локально сохраненной дате *последнего* показа.
   */
  fun shouldShowTutorial(context: Context): Boolean {
    // Any unset or unknown frequency falls through to showing every time.
    val frequency = FirebaseRCHelper.getString(context, "tutorial_show_frequency")

    return when (frequency) {
      "none" -> false
      "once" -> {
        // Если флаг "только 1 раз", показываем только если хранилище пустое
        LastShownDateStore.getLastShowDate(context) == null
      }
      "daily" -> {
        // Dates compare as yyyy-MM-dd strings in the default time zone, so "daily" resets at local
        // midnight.
        val today = dateFormat.format(Date())
        val lastShownDate = LastShownDateStore.getLastShowDate(context)

        // Если в этом дне он ещё не показывался, или хранилище вообще было пустое.
        lastShownDate != today
      }
      else -> true
    }
  }

  /**
   * Записывает, что туториал *только что* был показан (отображен).
   */
  fun recordShownToday(context: Context) {
    // Uses the same formatter as the check, so the stored value matches the comparison.
    val today = dateFormat.format(Date())
    LastShownDateStore.setLastShowDate(context, today)
  }
}
