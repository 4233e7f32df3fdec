package util

import java.text.DateFormat
import java.util.Date

/**
 * Formats dates for display in the device's locale; a null date gives null.
 */
object DateFormatter {
    fun formatDate(date: Date?): String? = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
}
