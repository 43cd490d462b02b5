/*
 * Holds the seller cancel popup text, read from JSON by Gson.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisActionDetail(
    @SerializedName("sellerCancelPopupText")
    var sellerCancelPopupText: String?,

)
