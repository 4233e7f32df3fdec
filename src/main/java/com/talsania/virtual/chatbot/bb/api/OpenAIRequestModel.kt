/*
 * Chat completion request body that Gson serializes to the model, messages and temperature JSON
 * keys.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenAIRequestModel(
    @SerializedName("model")
    val model: String,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("temperature")
    val temperature: Float
)
