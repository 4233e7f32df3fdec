/*
 * Converts an AdMost impression's revenue into a CPM and passes it to an optional listener.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.listener.AdMostFullScreenCallBack;

import android.util.Log;

abstract class AdMostCpmUtils {

    static void reportCpm(AdMostFullScreenCallBack.AdMostImpressionData impressionData, CpmListener cpmListener, String adKey) {
        if (impressionData != null && cpmListener != null) {
            // Scales revenue by 1000, so 0.0025 becomes 2.5. Nothing is reported when either
            // argument is null.
            double cpm = impressionData.Revenue * 1000;
            Log.d("QW_AdMostCpmUtils", "Logged cpm value: " + cpm + " for " + adKey);
            cpmListener.onCpm(cpm);
        }
    }
}
