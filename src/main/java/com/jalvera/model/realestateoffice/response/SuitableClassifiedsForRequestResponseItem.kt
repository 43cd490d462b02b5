/*
 * One suitable classified returned for a request, mapped by Gson from the JSON keys named in each
 * annotation. Every property is nullable with a null default, so a missing key leaves that
 * property null.
 */
package com.jalvera.model.realestateoffice.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SuitableClassifiedsForRequestResponseItem(
    @SerializedName("classifiedId")
    val classifiedId: String? = null,
    @SerializedName("classifiedLocation")
    val classifiedLocation: String? = null,
    @SerializedName("classifiedPrice")
    val classifiedPrice: Double? = null,
    @SerializedName("ownClassified")
    val ownClassified: Boolean? = null,
    @SerializedName("classifiedTitle")
    val classifiedTitle: String? = null,
    @SerializedName("classifiedImage")
    val classifiedImage: String? = null,
    @SerializedName("showingId")
    val showingId: String? = null
)
