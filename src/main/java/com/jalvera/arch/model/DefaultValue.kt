/*
 * Carries optional ranges, label, id and integer min and max bounds that Gson fills from matching
 * JSON keys; every field defaults to null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class DefaultValue(
    @SerializedName("ranges")
    val ranges: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null
)
