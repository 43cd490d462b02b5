/*
 * Gson-mapped billing entry with term end, grand total and currency; currency defaults to "TL"
 * when omitted.
 */
package com.jalvera.model.account.corporate.billing.entity

import com.google.gson.annotations.SerializedName

data class BillingInfoItem(
    @SerializedName("termEnd")
    var termEnd: Long? = null,
    @SerializedName("grandTotal")
    var grandTotal: Double? = null,
    @SerializedName("currency")
    var currency: String = "TL"
)
