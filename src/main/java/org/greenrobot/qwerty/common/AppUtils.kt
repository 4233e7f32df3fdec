package org.greenrobot.qwerty.common

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

/**
 * The app's launcher icon as a bitmap, or null when the package cannot be read.
 */
fun getAppIcon(context: Context): Bitmap? = try {
    val icon = context.packageManager.getApplicationIcon(context.packageName)
    icon.toBitmap(icon.intrinsicWidth.coerceAtLeast(1), icon.intrinsicHeight.coerceAtLeast(1))
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * Converts dp to whole pixels with the screen's density.
 */
fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
