/*
 * Gson-mapped dialog with two QuestionModel lists under the JSON keys own and you, two strings and
 * a string map; @Keep stops shrinkers from renaming it.
 */
package com.talsania.virtual.chatbot.bb.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatModel(

    @SerializedName("own")
    val own: ArrayList<QuestionModel>,

    @SerializedName("you")
    val you: ArrayList<QuestionModel>,

    @SerializedName("head")
    val head: String,

    @SerializedName("who")
    val who: String,

    @SerializedName("head_map")
    val head_map: HashMap<String, String>
)
