/*
 * Maps a denial reason JSON object through Gson; every field is nullable, so absent keys stay
 * null, and images nests a list of DenialReasonImage entries.
 */
package com.jalvera.api.entities.classifiedmng

import com.google.gson.annotations.SerializedName

data class DenialReasonMainObject(
    @SerializedName("title")
    var title: String?,
    @SerializedName("additionalDescription")
    var additionalDescription: String?,
    @SerializedName("buttonType")
    var buttonType: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("projectClassified")
    var projectClassified: Boolean?,
    @SerializedName("images")
    var images: List<DenialReasonImage>?
)
