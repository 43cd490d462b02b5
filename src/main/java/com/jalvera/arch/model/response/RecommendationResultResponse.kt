/*
 * Gson maps the recommendation list and its totalCount into nullable fields, which stay null when
 * the JSON omits them.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.RecommendationResultItem

data class RecommendationResultResponse(
    @SerializedName("recommendationResultList") val recommendationResultList: List<RecommendationResultItem>? = null,
    @SerializedName("totalCount") val totalCount: Int? = null
)
