/*
 * Request body for a moderation call, which Gson writes as a single input string.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenAIModerationRequestModel(
    @SerializedName("input")
    val input: String
)
