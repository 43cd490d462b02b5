/*
 * Lists the view and click events a payment-flow event record can carry; @Parcelize lets these
 * values pass through Android Parcels.
 */
package com.jalvera.model.edr.funnel.classified.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MasterPassAction: Parcelable {
    MasterpassPopupView,
    YesClick,
    NoClick,
    OTPRequestView,
    CancelClick,
    OTPVerified,
    OTPNotVerified,
    CompletePaymentClick,
    SuccessView,
    CODirectionPopupView,
    AddClick,
    LaterClick
}
