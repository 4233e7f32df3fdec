/*
 * Moderation response read by Gson, holding its id, its model name and a results list that
 * defaults to empty.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenAIModerationResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("results")
    val results: List<ModerationResults> = listOf()
)
