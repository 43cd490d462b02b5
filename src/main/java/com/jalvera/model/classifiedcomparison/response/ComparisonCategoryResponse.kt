/*
 * Maps one comparison category from JSON: its id, its name, and an error given as a plain string;
 * an absent id stays 0.
 */
package com.jalvera.model.classifiedcomparison.response

import com.google.gson.annotations.SerializedName

data class ComparisonCategoryResponse(
    @SerializedName("comparisonCategoryName")
    var comparisonCategoryName: String? = null,
    @SerializedName("classifiedComparisonError")
    var classifiedComparisonError: String? = null,
    @SerializedName("comparisonCategoryId")
    var comparisonCategoryId: Long = 0
)
