/*
 * Parcelable enum of directive kinds, all popups; owner and non-owner variants split the payment
 * and store-termination cases.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClientDirectiveType : Parcelable {
    campaignPopup,
    paymentDuePopupOwner,
    paymentDuePopupNonOwner,
    paymentOverduePopupOwner,
    paymentOverduePopupNonOwner,
    storeTerminatedWithDueInvoicePopupOwner,
    storeTerminatedWithNoDueInvoicePopupOwner,
    storeTerminatedPopupNonOwner
}
