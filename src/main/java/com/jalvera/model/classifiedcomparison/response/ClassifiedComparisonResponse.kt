/*
 * Maps a comparison reply: the singular JSON key classifiedComparisonItem fills the item list, and
 * error carries a code and message; either is null if absent.
 */
package com.jalvera.model.classifiedcomparison.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonItem
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonResponseError

data class ClassifiedComparisonResponse(
    @SerializedName("classifiedComparisonItem")
    var classifiedComparisonItems: List<ClassifiedComparisonItem>? = null,
    @SerializedName("error") var error: ClassifiedComparisonResponseError? = null
)
