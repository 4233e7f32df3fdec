/*
 * Logs a Firebase Analytics ad_impression event whose revenue is derived from a CPM value.
 */
package org.greenrobot.qwerty.common;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.TuplesKt;

public final class FirebaseCpmLogger {
    public static final FirebaseCpmLogger instance = new FirebaseCpmLogger();

    private FirebaseCpmLogger() {
    }

    public static void logCpmRevenue(double cpm) {
        // A zero or negative CPM logs nothing.
        if (cpm > 0) {
            // CPM is the price per thousand impressions, so one impression is worth cpm / 1000;
            // e.g. a CPM of 2.5 logs value 0.0025 USD.
            double value = cpm / 1000;
            Bundle params = BundleKt.bundleOf(TuplesKt.to("currency", "USD"), TuplesKt.to("value", value), TuplesKt.to("cpm", cpm));
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            analytics.logEvent("ad_impression", params);
            Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + value + ", cpm: " + cpm);
        }

    }
}
