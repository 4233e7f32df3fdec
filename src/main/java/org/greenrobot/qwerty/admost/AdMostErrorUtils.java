package org.greenrobot.qwerty.admost;

/**
 * Turns an AdMost error code into a log message; 400 (no fill) is the common case of an empty
 * waterfall.
 */
abstract class AdMostErrorUtils {
    static String getErrorMessage(int errorCode) {
        String reason = errorCode == 400 ? "no fill" : "error";
        return "AdMost " + reason + " (code " + errorCode + ")";
    }
}
