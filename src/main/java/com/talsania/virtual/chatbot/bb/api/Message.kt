/*
 * One chat message, a role plus its text, mapped by Gson to the role and content keys.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Message(
    @SerializedName("role")
    val role: String,
    @SerializedName("content")
    val content: String
)
