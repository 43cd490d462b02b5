/*
 * Balance amount and currency read from JSON; both stay null when their keys are missing.
 */
package com.jalvera.model.account.corporate.recurring.charging.entity

import com.google.gson.annotations.SerializedName

data class StoreAccountBalance(
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("currency")
    var currency: String? = null
)
