/*
 * Groups the average, minimum and maximum price entries, each a price with a label, under their
 * Gson names. Any of them may be null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class SicilyClassifiedPriceEvaluationModel(
	@field:SerializedName("averagePrice") val averagePrice: SicilyClassifiedPriceEvaluationFieldModel? = null,
	@field:SerializedName("minPrice") val minPrice: SicilyClassifiedPriceEvaluationFieldModel? = null,
	@field:SerializedName("maxPrice") val maxPrice: SicilyClassifiedPriceEvaluationFieldModel? = null
)
