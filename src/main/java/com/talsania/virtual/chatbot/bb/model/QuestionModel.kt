/*
 * Gson-mapped question with a fixed id and text; result and text_map are var, so they can be
 * reassigned after parsing.
 */
package com.talsania.virtual.chatbot.bb.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionModel(


    @SerializedName("id")
    val id: Int,

    @SerializedName("text")
    val text: String,

    @SerializedName("result")
    var result: String,

    @SerializedName("text_map")
    var text_map: HashMap<String, String>
)
