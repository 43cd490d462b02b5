/*
 * Wraps the "invoices" JSON array as a list of BillingInfoItem; null when the key is absent.
 */
package com.jalvera.model.account.corporate.billing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.corporate.billing.entity.BillingInfoItem

data class BillingInfoResult(
    @SerializedName("invoices")
    var invoices: List<BillingInfoItem>? = null
)
