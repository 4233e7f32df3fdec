/*
 * Maps one choice from a chat completion response: the returned message and its finish_reason
 * string.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenAIChoice(
    @SerializedName("message")
    val responseMessage: ResponseMessage,
    @SerializedName("finish_reason")
    val finishReason: String
)
