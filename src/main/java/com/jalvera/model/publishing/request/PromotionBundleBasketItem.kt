/*
 * Basket entry linking a promotion bundle to a classified, with an optional popup mode string.
 */
package com.jalvera.model.publishing.request

import android.os.Parcel

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionBundleBasketItem(
    var promotionBundleId: String? = null,
    var classifiedId: String? = null,
    var paidClassifiedPopupMode: String? = null
) : Entity() {

    /**
     * Reads the three strings in the primary constructor's order, so a parcel written in another
     * order would mix up the fields.
     */
    constructor(parcel: Parcel) : this() {
        promotionBundleId = parcel.readString()
        classifiedId = parcel.readString()
        paidClassifiedPopupMode = parcel.readString()
    }
}
