package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName

/**
 * Holds a button label and a text for cancelling an extended sale, both nullable.
 */
data class ParisDetailExtendedSaleCancel(
    @SerializedName("buttonText") var buttonText: String?,
    @SerializedName("text") var text: String?,
)
