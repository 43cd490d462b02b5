/*
 * Holds a popup's title, text and two button labels, each nullable; ParisDetailButtons nests it.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName

data class ParisDetailPopupDialog(
    @SerializedName("primaryButtonText") var primaryButtonText: String?,
    @SerializedName("secondaryButtonText") var secondaryButtonText: String?,
    @SerializedName("text") var text: String?,
    @SerializedName("title") var title: String?
)
