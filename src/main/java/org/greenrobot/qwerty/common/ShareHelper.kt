/*
 * Shares the app through the system chooser, with the app's label as subject and a store link
 * built from the package name as text.
 */
package org.greenrobot.qwerty.common

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with the app's name and its store link.
 */
object ShareHelper {
    @JvmStatic
    fun share(context: Context) {
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        val text = "$appName\nhttps://play.google.com/store/apps/details?id=${context.packageName}"
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName.toString())
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // NEW_TASK is needed when context is not an activity, such as the application context.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
