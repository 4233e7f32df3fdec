/*
 * Keeps the app's user settings and one-way flags in a single private SharedPreferences file, with
 * a setter and a getter per key. Each method opens the file through prefs, so callers only pass a
 * Context. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. Getters return fixed defaults when a key was never written.
 */
package app.core

import android.content.Context

object PrefsStore {

    /**
     * All keys live in this one file; renaming it would make every getter fall back to its
     * default, because old values stay under the former name.
     */
    private const val PREF_NAME = "ai_friend_prefs"


    private const val KEY_USER_NAME = "user_name"
    private const val KEY_IS_FEMALE = "is_female"
    private const val KEY_ONBOARDING_FINISHED = "is_onboarding_finished"
    private const val KEY_LEVEL = "level"
    private const val KEY_PROF_IMAGE = "prof_image"
    private const val KEY_PROF_IMAGE2 = "prof_image2"
    private const val KEY_SELECTED_AI_NAME = "selected_ai_name"
    private const val KEY_SIMULATE_GIRL_NAME = "simulate_girl_name"
    private const val KEY_SIMULATION_ONBOARDING_FINISHED =
        "simulation_onboarding_finished"
    private const val KEY_FREE_MESSAGE_COUNT = "free_message_count"
    /**
     * Stored inverted: an absent key means first install, and only false is ever written to it.
     */
    private const val KEY_IS_APP_INSTALLED_FIRST = "is_app_installed_first"
    private const val KEY_COUNT_FROM_FIREBASE = "count_from_firebase"


    /**
     * Context caches the SharedPreferences object per name, so calling this on every access does
     * not reread the file each time.
     */
    private fun prefs(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    fun setUserName(context: Context, userName: String) {
        prefs(context).edit().putString(KEY_USER_NAME, userName).apply()
    }

    fun setFemale(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean(KEY_IS_FEMALE, value).apply()
    }

    /**
     * The mark methods write only a fixed value (true, or false for first install), and nothing
     * here clears them, so these flags change one way.
     */
    fun markOnboardingFinished(context: Context) {
        prefs(context).edit().putBoolean(KEY_ONBOARDING_FINISHED, true).apply()
    }

    fun setLevel(context: Context, value: Int) {
        prefs(context).edit().putInt(KEY_LEVEL, value).apply()
    }

    fun setProfImage(context: Context, value: Int) {
        prefs(context).edit().putInt(KEY_PROF_IMAGE, value).apply()
    }

    fun setProfImage2(context: Context, value: Int) {
        prefs(context).edit().putInt(KEY_PROF_IMAGE2, value).apply()
    }

    fun setSelectedAiName(context: Context, aiName: String) {
        prefs(context).edit().putString(KEY_SELECTED_AI_NAME, aiName).apply()
    }

    fun setSimulateGirlName(context: Context, name: String) {
        prefs(context).edit().putString(KEY_SIMULATE_GIRL_NAME, name).apply()
    }

    fun markSimulationOnboardingFinished(context: Context) {
        prefs(context).edit().putBoolean(KEY_SIMULATION_ONBOARDING_FINISHED, true).apply()
    }

    fun setFreeMessageCount(context: Context, value: Int) {
        prefs(context).edit().putInt(KEY_FREE_MESSAGE_COUNT, value).apply()
    }

    /**
     * getAppInstalledFirst reads true until this runs, because its default is true; from then on
     * it reads false.
     */
    fun markAppNotFirstInstall(context: Context) {
        prefs(context).edit().putBoolean(KEY_IS_APP_INSTALLED_FIRST, false).apply()
    }

    fun markCountFromFirebase(context: Context) {
        prefs(context).edit().putBoolean(KEY_COUNT_FROM_FIREBASE, true).apply()
    }


    fun isOnboardingFinished(context: Context): Boolean =
        prefs(context).getBoolean(KEY_ONBOARDING_FINISHED, false)

    fun isFemale(context: Context): Boolean =
        prefs(context).getBoolean(KEY_IS_FEMALE, false)

    fun getLevel(context: Context): Int =
        prefs(context).getInt(KEY_LEVEL, 0)

    fun getProfImage(context: Context): Int =
        prefs(context).getInt(KEY_PROF_IMAGE, 0)

    fun getProfImage2(context: Context): Int =
        prefs(context).getInt(KEY_PROF_IMAGE2, 0)

    /**
     * Returns an empty string, not null, when no name has been saved.
     */
    fun getSelectedAiName(context: Context): String? =
        prefs(context).getString(KEY_SELECTED_AI_NAME, "")

    fun getSimulateGirlName(context: Context): String? =
        prefs(context).getString(KEY_SIMULATE_GIRL_NAME, "")

    fun isSimulationOnboardingFinished(context: Context): Boolean =
        prefs(context).getBoolean(KEY_SIMULATION_ONBOARDING_FINISHED, false)

    /**
     * With nothing stored yet this gives 3, the same figure as free_message_count in
     * RemoteDefaults; a fresh install reads 3 until setFreeMessageCount writes another value.
     */
    fun getFreeMessageCount(context: Context): Int =
        prefs(context).getInt(KEY_FREE_MESSAGE_COUNT, 3)

    fun getAppInstalledFirst(context: Context): Boolean =
        prefs(context).getBoolean(KEY_IS_APP_INSTALLED_FIRST, true)

    fun isCountFromFirebase(context: Context): Boolean =
        prefs(context).getBoolean(KEY_COUNT_FROM_FIREBASE, false)

}
