/*
 * Holds optional, null-defaulted tracking fields for one rating event, with Gson names per
 * property and Page and ResponseStatus enums giving wire values.
 */
package com.jalvera.model.classifieds.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CorporateRatingEdrModel(
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("action")
    var action: Action? = null,
    @SerializedName("page")
    var page: Page? = null,
    @SerializedName("responseId")
    var responseId: String? = null,
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatus? = null,
) {

}
