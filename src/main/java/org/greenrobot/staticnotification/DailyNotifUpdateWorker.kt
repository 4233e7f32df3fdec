/*
 * Runs as periodic background work that re-applies the stored status through
 * StaticNotificationModule.setEnabled, which reposts or cancels the notification, and reports
 * success once that call returns.
 */
package org.greenrobot.staticnotification

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class DailyNotifUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result =
        with(StaticNotificationModule) { setEnabled(appContext, StaticNotificationPrefs.isStatusOn(appContext)) }
            .let { ListenableWorker.Result.success() }
}
