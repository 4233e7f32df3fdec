package startup

import android.app.Activity
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.common.CommonUtils
import org.greenrobot.qwerty.common.FirebaseRCHelper

/**
 * Start-up steps: the application marks the process start, and the home screen logs the time from
 * there to home and asks for the notification permission when remote notify_permission_check_place
 * is "home".
 */
class StartupHelper private constructor() {
    private var startMillis = 0L

    fun init() {
        startMillis = System.currentTimeMillis()
    }

    companion object {
        val instance = StartupHelper()

        fun init(activity: Activity) {
            if (instance.startMillis > 0) {
                CommonUtils.logTimedEvent(activity, "startup_to_home", instance.startMillis)
                instance.startMillis = 0
            }
            if (FirebaseRCHelper.getString(activity, "notify_permission_check_place") == "home") {
                NotificationPermissionHelper.requestPermission(activity, false) {}
            }
        }
    }
}
