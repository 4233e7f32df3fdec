package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The message of one completion choice: who wrote it and its text.
 */
@Keep
data class ResponseMessage(
    @SerializedName("role")
    val role: String,
    @SerializedName("content")
    val content: String
)
