/*
 * Holds one similar-classifieds entry, with mutable nullable fields that Gson binds to JSON keys.
 */
package com.jalvera.api.entities.browsing

import com.google.gson.annotations.SerializedName

/**
 * Only floorPlanUrl has a default, so Kotlin callers may omit just that argument.
 */
data class SimilarClassifiedsResponseItem(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("mainImage")
    var mainImage: String?,
    @SerializedName("prettyPrice")
    var prettyPrice: String?,
    @SerializedName("shortName")
    var shortName: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("floorPlanUrl")
    var floorPlanUrl: String? = null
)
