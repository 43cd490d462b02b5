/*
 * Wraps the recommendation items as Gson reads them, with a separate total count; both fields are
 * null when the JSON leaves them out.
 */
package com.jalvera.model.classifieds.recommendation.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.recommendation.entity.RecommendationResultItem

data class RecommendationResultResponse(@SerializedName("recommendationResultList")
                                        val recommendationResultList: List<RecommendationResultItem>? = null,
                                        @SerializedName("totalCount") val totalCount: Int? = null)
