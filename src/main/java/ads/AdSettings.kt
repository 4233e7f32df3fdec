package ads

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Keeps the app's ad-unit ids and the running total of reported eCPM values; each threshold the
 * total reaches is logged once as an analytics event ("new_cpm" plus the threshold's suffix string).
 */
class AdSettings private constructor() {
    var adUnitIds: Map<String, String> = emptyMap()
        private set

    fun init(
        app: Application,
        appOpenRes: Int,
        splashIntersRes: Int,
        mainIntersRes: Int,
        rewardedRes: Int,
        subNativeRes: Int,
        nativeRes: Int,
        bannerRes: Int?
    ) {
        adUnitIds = listOf(
            "app_open" to appOpenRes, "splash_inters" to splashIntersRes, "main_inters" to mainIntersRes,
            "rewarded" to rewardedRes, "sub_native" to subNativeRes, "native" to nativeRes, "banner" to bannerRes
        ).mapNotNull { (name, res) -> res?.let { name to app.getString(it) } }.toMap()
        Log.d(TAG, "Ad units: ${adUnitIds.keys}")
    }

    /**
     * Adds ecpm to the stored total; thresholds are (total to reach, suffix string resource).
     */
    fun trackEcpm(app: Application, ecpm: Double, thresholds: List<Pair<Int, Int>>) {
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val total = java.lang.Double.longBitsToDouble(prefs.getLong(KEY_TOTAL, 0L)) + ecpm
        val editor = prefs.edit().putLong(KEY_TOTAL, java.lang.Double.doubleToRawLongBits(total))
        thresholds.forEach { (threshold, suffixRes) ->
            val key = "reported_$threshold"
            if (total >= threshold && !prefs.getBoolean(key, false)) {
                editor.putBoolean(key, true)
                Firebase.analytics.logEvent("new_cpm" + app.getString(suffixRes), null)
            }
        }
        editor.apply()
    }

    companion object {
        private const val TAG = "AdSettings"
        private const val PREFS = "ad_settings"
        private const val KEY_TOTAL = "total_ecpm"

        @JvmField
        val instance = AdSettings()
    }
}
