package com.talsania.virtual.chatbot.bb

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named): starts the app as Android
 * does, with the stand-in servers up, lets its flow rest, prints the activity that shows and saves its
 * screenshot as target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppRunner.startServers()
        val activity = AppRunner.launch()
        AppRunner.screenshot(activity, File("target/start.png"))
        println("Showing: ${activity.javaClass.name} (screenshot: target/start.png)")
    }
}
