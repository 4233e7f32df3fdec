package org.greenrobot.qwerty.common

/**
 * Holds the premium state the common module's ad code reads; set once premium is active for this
 * process.
 */
object CommonModule {
    @JvmStatic
    var isPremium = false
        private set

    @JvmStatic
    fun onPremiumActivated() {
        isPremium = true
    }
}
