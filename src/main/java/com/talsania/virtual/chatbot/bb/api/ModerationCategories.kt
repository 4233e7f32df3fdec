/*
 * Carries per-category moderation flags parsed by Gson, mapping slash-separated and hyphenated
 * JSON keys that Kotlin names cannot hold.
 */
package com.talsania.virtual.chatbot.bb.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable and defaults to null, so a category absent from the JSON reads as null
 * rather than false; test for true explicitly.
 */
@Keep
data class ModerationCategories(
    @SerializedName("sexual") val sexual: Boolean? = null,
    @SerializedName("hate") val hate: Boolean? = null,
    @SerializedName("harassment") val harassment: Boolean? = null,
    @SerializedName("self-harm") val selfHarm: Boolean? = null,
    @SerializedName("sexual/minors") val sexualMinors: Boolean? = null,
    @SerializedName("hate/threatening") val hateThreatening: Boolean? = null,
    @SerializedName("violence/graphic") val violenceGraphic: Boolean? = null,
    @SerializedName("self-harm/intent") val selfHarmIntent: Boolean? = null,
    @SerializedName("self-harm/instructions") val selfHarmInstructions: Boolean? = null,
    @SerializedName("harassment/threatening") val harassmentThreatening: Boolean? = null,
    @SerializedName("violence") val violence: Boolean? = null
)
