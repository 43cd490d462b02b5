/*
 * Holds one recommendation entry as Gson reads it from JSON: a rating, a rank, the recommended
 * classified and an id, each null when its key is absent.
 */
package com.jalvera.model.classifieds.recommendation.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.response.ClassifiedObject

data class RecommendationResultItem(@SerializedName("normalizedRating") val normalizedRating: Int? = null,
                                    @SerializedName("rank") val rank: Int? = null,
                                    @SerializedName("classified") val classified: ClassifiedObject? = null,
                                    @SerializedName("recommendationId") val recommendationId: String? = null)
