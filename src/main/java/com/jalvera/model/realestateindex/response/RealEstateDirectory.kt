/*
 * Gson maps JSON keys onto this immutable entry: a name, a URL and two action-name strings, all
 * declared non-null.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName

data class RealEstateDirectory(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("edrActionName")
    val edrActionName: String,
    @SerializedName("gaActionName")
    val gaActionName: String
)
