/*
 * Builds a fixed map from setting keys to default values on first use and hands back that same map
 * on every later call.
 */
package app.core

object RemoteDefaults {

    private var cache: HashMap<String, Any>? = null

    fun getDefaults(): HashMap<String, Any>? {
        // The map is built only on the first call; after that cache is non-null, so the result is
        // never null despite the nullable type, and changes a caller makes to the map show up in
        // later calls.
        if (cache == null) {
            val map: HashMap<String, Any> = HashMap()
            cache = map

            map["periodic_notif_enabled"] = true
            map["periodic_notif_days"] = 1
            map["periodic_notif_title"] = ""
            map["periodic_notif_text"] = ""
            map["rate_min_for_store_redirect"] = 4
            map["reset_counter_after_onresume"] = true
            map["common_inters_frequency"] = 3
            map["exit_dialog_enabled"] = true
            map["onboarding_skipped_pages"] = ""
            map["tutorial_show_frequency"] = "always"
            map["admost_app_id"] = "YOUR_ADMOST_APP_ID"
            map["admost_app_open_id"] = "YOUR_ADMOST_APP_OPEN_ID"
            map["admost_inters_id"] = "YOUR_ADMOST_INTERS_ID"
            map["admost_start_appopen_enabled"] = true
            map["admost_main_inters_enabled"] = true
            map["admost_tut_inters_enabled"] = true
            map["subscription_enabled"] = true
            map["admost_onboarding_inters_enabled"] = true
            map["open_ai_app_api_key"] = ""
            map["open_ai_base_url_v2"] = ""
            map["chat_word_limit"] = 50
            map["free_message_count"] = 3
            map["paywall_pre_main_enabled"] = false
        }
        return cache
    }
}
