/*
 * Decodes one comparison category through kotlinx.serialization; keys missing from the input fall
 * back to null, or to 0 for the id.
 */
package com.jalvera.classifieddetail.data.remote.model.comparison

import kotlinx.serialization.Serializable

@Serializable
data class ComparisonCategoryResponse(
    var comparisonCategoryName: String? = null,
    var classifiedComparisonError: String? = null,
    var comparisonCategoryId: Long = 0
)
