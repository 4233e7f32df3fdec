package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of a chat-completion reply; the first choice holds the answer.
 */
@Keep
data class OpenAIResponseModel(
    @SerializedName("choices")
    val choices: List<OpenAIChoice>
)
