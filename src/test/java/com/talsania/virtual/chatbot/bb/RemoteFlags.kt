package com.talsania.virtual.chatbot.bb

/**
 * Remote-config values that the app's next fetch gets (through the stand-in's rc.* system properties; set
 * them before the app starts).
 */
object RemoteFlags {
    private val keys = mutableSetOf<String>()

    fun set(vararg values: Pair<String, Any>) {
        values.forEach { (key, value) -> System.setProperty("rc.$key", value.toString()); keys += key }
    }

    fun clear() {
        keys.forEach { System.clearProperty("rc.$it") }
        keys.clear()
    }
}
