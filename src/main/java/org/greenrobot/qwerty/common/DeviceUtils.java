package org.greenrobot.qwerty.common;

import android.content.Context;
import android.provider.Settings;

/**
 * Tells a test device (Firebase Test Lab sets the "firebase.test.lab" system setting) from a user's
 * device.
 */
public abstract class DeviceUtils {
    public static boolean IS_TEST_DEVICE(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
