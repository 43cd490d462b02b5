/*
 * Pages and popups of the payment flow where an event record's action took place.
 */
package com.jalvera.model.edr.funnel.classified.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MasterPassPage: Parcelable {
    PaymentPage,
    MasterpassPopup,
    VerificationPage,
    SuccessPage,
    CODirectionPopup
}
