/*
 * Gson-mapped inquiry price; price stays null when the JSON omits it.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

data class VehicleDamageInquiryPrice(
        @SerializedName("price")
        var price: Double? = null
)
