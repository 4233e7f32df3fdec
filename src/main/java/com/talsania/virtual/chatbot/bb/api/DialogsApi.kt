package com.talsania.virtual.chatbot.bb.api

import android.util.Log
import com.talsania.virtual.chatbot.bb.model.ChatModel

/**
 * Fetches the simulation's dialogues from the dialogs server.
 */
object DialogsApi {

    /**
     * The dialogues the server returns, or null when the call fails or the reply is not 2xx.
     */
    suspend fun fetchDialogs(): List<ChatModel>? {
        return try {
            val response = ChatAIApi.createApi().getAllDialogs()
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            Log.e("DialogsApi", "fetch failed", e)
            null
        }
    }
}
