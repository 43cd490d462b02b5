/*
 * Holds the optional popup text for a seller cancel, mapped from JSON by Gson.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisActionDetail(
    @SerializedName("sellerCancelPopupText")
    var sellerCancelPopupText: String?
)
