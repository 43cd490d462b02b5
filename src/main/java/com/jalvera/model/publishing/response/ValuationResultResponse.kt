/*
 * Holds a price valuation read from JSON by Gson, with a lower limit, a median and an upper limit,
 * display texts and the parameters for a similar search.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.entity.SimilarSearchParams

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * that property null.
 */
data class ValuationResultResponse(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("infoText")
    var infoText: String? = null,

    @SerializedName("lowerLimit")
    var lowerLimit: Double? = null,

    @SerializedName("median")
    var median: Double? = null,

    @SerializedName("upperLimit")
    var upperLimit: Double? = null,

    @SerializedName("disclaimerText")
    var disclaimerText: String? = null,

    @SerializedName("similarSearchParams")
    var similarSearchParams: SimilarSearchParams? = null
)
