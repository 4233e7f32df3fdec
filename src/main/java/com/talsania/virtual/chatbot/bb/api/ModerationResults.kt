/*
 * Describes one moderation result for Gson: the flagged flag, which defaults to false, plus the
 * nested category flags and scores.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModerationResults(
    @SerializedName("flagged")
    var flagged: Boolean = false,
    @SerializedName("categories")
    var categories: ModerationCategories? = ModerationCategories(),
    @SerializedName("category_scores")
    var categoryScores: ModerationCategoryScores? = ModerationCategoryScores()
)
