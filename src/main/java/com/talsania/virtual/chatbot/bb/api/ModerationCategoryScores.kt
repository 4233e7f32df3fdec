/*
 * Holds the per-category numeric scores from a moderation result, which ModerationResults nests
 * under category_scores. Gson maps JSON keys containing slashes or hyphens, such as
 * self-harm/intent, onto camel-case properties.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModerationCategoryScores(
    @SerializedName("sexual")
    val sexual: Double? = null,
    @SerializedName("hate")
    val hate: Double? = null,
    @SerializedName("harassment")
    val harassment: Double? = null,
    @SerializedName("self-harm")
    val selfHarm: Double? = null,
    @SerializedName("sexual/minors")
    val sexualMinors: Double? = null,
    @SerializedName("hate/threatening")
    val hateThreatening: Double? = null,
    @SerializedName("violence/graphic")
    val violenceGraphic: Double? = null,
    @SerializedName("self-harm/intent")
    val selfHarmIntent: Double? = null,
    @SerializedName("self-harm/instructions")
    val selfHarmInstructions: Double? = null,
    @SerializedName("harassment/threatening")
    val harassmentThreatening: Double? = null,
    @SerializedName("violence")
    val violence: Double? = null
)
