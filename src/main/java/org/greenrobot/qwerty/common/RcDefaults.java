/*
 * Builds a fresh map of library-level remote-config defaults on each call. FirebaseRCHelper merges
 * it first, so extra and app defaults can override any entry.
 */
package org.greenrobot.qwerty.common;

import java.util.HashMap;
import java.util.Map;

public abstract class RcDefaults {
    public static Map getDefaults() {
        Map defaults = new HashMap();

        defaults.put("__always_true_rc_parameter", true);
        defaults.put("common_inters_frequency", 3);
        defaults.put("max_inters_display", 30);
        defaults.put("reset_counter_after_onresume", true);
        defaults.put("appopen_splash_timeout", 30);
        // Given in seconds: the loader multiplies this 15 by 1000 to get its 15000 ms timeout.
        defaults.put("inters_tut_timeout", 15);
        defaults.put("notify_permission_check_place", "home");

        return defaults;
    }
}
