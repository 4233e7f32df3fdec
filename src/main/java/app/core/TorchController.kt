/*
 * Blinks the camera torch from a coroutine by switching it through CameraManager. startBlinking
 * launches the loop in the caller's scope, and the private helpers check the API level, null
 * arguments and flash support. They catch exceptions, so a camera error is printed or ignored
 * rather than thrown to the caller.
 */
package app.core

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TorchController {

        private fun setTorchOff(manager: CameraManager?, cameraId: String?) {
            try {
                // setTorchMode exists only from Android M (API 23), so older devices skip the
                // call.
                if (cameraId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager?.setTorchMode(cameraId, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun isTorchAvailable(manager: CameraManager?, cameraId: String?): Boolean {
            if (cameraId == null || manager == null) return false
            try {
                val characteristics: CameraCharacteristics = manager.getCameraCharacteristics(cameraId)
                // If the characteristic is missing, the !! throws and the empty catch below turns
                // that into false, as it does for any lookup error.
                if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!) return true
            } catch (e: Exception) { }
            return false
        }

        private fun setTorchOn(manager: CameraManager?, cameraId: String?) {
            try {
                // Flash support is checked only when switching on; setTorchOff calls setTorchMode
                // without it.
                if (isTorchAvailable(manager, cameraId) && cameraId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager?.setTorchMode(cameraId, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Flashes the torch twice, 25 ms on and 25 ms off each time.
        fun startBlinking(coroutineScope: CoroutineScope, manager: CameraManager?, cameraId: String?) {
            coroutineScope.launch {
                repeat(2) {
                    setTorchOn(manager, cameraId)
                    delay(25)
                    setTorchOff(manager, cameraId)
                    delay(25)
                }
            }
        }
    }
