/*
 * Holds one recommended classified as Gson reads it, with its rank, normalized rating and
 * recommendation id. Any field stays null when the JSON omits it.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.myaccount.ClassifiedObject

data class RecommendationResultItem(
    @field:SerializedName("normalizedRating")
    val normalizedRating: Int? = null,
    @field:SerializedName("rank")
    val rank: Int? = null,
    @field:SerializedName("classified")
    val classified: ClassifiedObject? = null,
    @field:SerializedName("recommendationId")
    val recommendationId: String? = null
)
