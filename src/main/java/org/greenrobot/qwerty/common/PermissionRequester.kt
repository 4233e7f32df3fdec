/*
 * Requests runtime permissions through TedPermission, reports progress as Firebase analytics
 * events with one event per permission, and then forwards the outcome to its own
 * PermissionListener. The missing permissions are captured before the request, so the requested
 * and granted events cover only permissions that were not already granted.
 */
package org.greenrobot.qwerty.common

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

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
        // Example: with [CAMERA, RECORD_AUDIO] and CAMERA already granted, this holds only
        // RECORD_AUDIO, so only that permission gets events.
        val notGrantedPermissions = getDeniedPermissions(permissionList)
        sendEvents("permission_requested", notGrantedPermissions)

        com.gun0912.tedpermission.normal.TedPermission.create().setPermissionListener(object : com.gun0912.tedpermission.PermissionListener {
            override fun onPermissionGranted() {
                sendEvents("permission_granted", notGrantedPermissions)
                listener.onGranted()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>?) {
                val currentDeniedPermissions = deniedPermissions ?: emptyList()
                sendEvents("permission_denied", currentDeniedPermissions)
                // A permission that was missing before the request and is not denied now counts as
                // granted; for example, missing [A, B] and denied [B] logs granted for A only.
                sendEvents("permission_granted", notGrantedPermissions - currentDeniedPermissions)
                listener.onDenied(currentDeniedPermissions)
            }
        }).apply {
            // The denied message is set only when useBackground is true.
            if (useBackground) {
                setDeniedMessage(backgroundId)
            }
        }.setPermissions(*permissionList.toTypedArray()).check()
    }

    fun getDeniedPermissions(permissionList: List<String>): List<String> {
        return com.gun0912.tedpermission.TedPermissionUtil.getDeniedPermissions(*permissionList.toTypedArray())
    }

    // Last part of a dotted permission name, or the whole name
    private fun getShortName(permission: String): String {
        return permission.split(".").lastOrNull() ?: permission
    }

    private fun sendEvents(eventPrefix: String, permissions: List<String>) {
        permissions.forEach {
            // For example, android.permission.CAMERA with the prefix permission_denied gives
            // permission_denied_CAMERA.
            val eventName = eventPrefix + "_" + getShortName(it)
            Firebase.analytics.logEvent(eventName, null)
        }
    }
}
