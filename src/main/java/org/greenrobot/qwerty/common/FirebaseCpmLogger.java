package org.greenrobot.qwerty.common;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

public final class FirebaseCpmLogger {
    public static final FirebaseCpmLogger instance = new FirebaseCpmLogger();

    private FirebaseCpmLogger() {
    }

    /**
     * Converts CPM to per-impression revenue, e.g. cpm 2.5 gives value 0.0025. A CPM of zero or
     * less logs nothing.
     */
    public static final void logCpmRevenue(double cpm) {
        if (cpm > (double)0) {
            double value = cpm / ((double)1000);
            Bundle params = BundleKt.bundleOf(s6.u_2.a("currency", "USD"), s6.u_2.a("value", value), s6.u_2.a("cpm", cpm));
            w2.a_2 analytics = w2.a_2.a(c4.a_2.a);
            analytics.a("ad_impression", params);
            Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + value + ", cpm: " + cpm);
        }

    }
}
