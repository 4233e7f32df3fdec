package org.greenrobot.qwerty.common

object PermissionRequester {
    interface PermissionListener {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    @JvmStatic
    fun requestPermissions(
        permissionList: List<String>,
        useBackground: Boolean,
        backgroundId: Int,
        listener: PermissionListener
    ) {
        // Events cover only permissions not yet granted, while the request itself still receives
        // the full list.
        val notGrantedPermissions = getDeniedPermissions(permissionList)
        sendEvents("permission_requested", notGrantedPermissions)

        r4.a_2.a().e(object : com.gun0912.tedpermission.b_2 {
            override fun a() {
                sendEvents("permission_granted", notGrantedPermissions)
                listener.onGranted()
            }

            // Anything requested but not in the denied list counts as granted. For example,
            // requested [A, B] and denied [B] logs permission_denied_B and permission_granted_A.
            override fun b(deniedPermissions: List<String>?) {
                val currentDeniedPermissions = deniedPermissions ?: emptyList()
                sendEvents("permission_denied", currentDeniedPermissions)
                sendEvents("permission_granted", notGrantedPermissions - currentDeniedPermissions)
                listener.onDenied(currentDeniedPermissions)
            }
        }).apply {
            // The background id is applied only when asked for; otherwise the request keeps its
            // own default.
            if (useBackground) {
                c(backgroundId)
            }
        }.f(*permissionList.toTypedArray()).g()
    }

    fun getDeniedPermissions(permissionList: List<String>): List<String> {
        return com.gun0912.tedpermission.d.a(*permissionList.toTypedArray())
    }

    // Last part of a dotted permission name, or the whole name
    private fun getShortName(permission: String): String {
        return permission.split(".").lastOrNull() ?: permission
    }

    private fun sendEvents(eventPrefix: String, permissions: List<String>) {
        permissions.forEach {
            // One event per permission, such as "permission_requested_CAMERA".
            val eventName = eventPrefix + "_" + getShortName(it)
            w2.a_2.a(c4.a_2.a).a(eventName, null)
        }
    }
}
