package config

/**
 * Remote-config defaults of the static notification, added to FirebaseRCHelper's defaults when the
 * module is configured.
 */
object AppConfig {
    val firebaseDefaultsId: Map<String, Any> = mapOf("static_notif_on" to true)
}
