/*
 * Holds one basket entry for Gson serialization: a promotion bundle id, a classified id and a
 * popup mode, all required strings.
 */
package com.jalvera.model.publishing.request

import com.google.gson.annotations.SerializedName

data class PublishBasketItem(
    @SerializedName("promotionBundleId")
    private val promotionBundleId: String,

    @SerializedName("classifiedId")
    private val classifiedId: String,

    @SerializedName("paidClassifiedPopupMode")
    private val paidClassifiedPopupMode: String
)
