/*
 * Groups the average, minimum and maximum price entries of an evaluation, each a price-and-label
 * pair read from the same-named JSON key and null when that key is missing.
 */
package com.jalvera.model.paris.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SicilyClassifiedPriceEvaluationModel(
    @SerializedName("averagePrice") val averagePrice: SicilyClassifiedPriceEvaluationFieldModel? = null,
    @SerializedName("minPrice") val minPrice: SicilyClassifiedPriceEvaluationFieldModel? = null,
    @SerializedName("maxPrice") val maxPrice: SicilyClassifiedPriceEvaluationFieldModel? = null
)
