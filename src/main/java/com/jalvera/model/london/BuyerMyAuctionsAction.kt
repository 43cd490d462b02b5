/*
 * Defines the actions for LondonBuyerEdrModel, paired with a BuyerMyAuctionsPage. Each constant is
 * written by its name.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BuyerMyAuctionsAction : Parcelable {
    MyWonVehiclesClicked,
    MyPurchasedVehiclesClicked,
    LookAuctionsClicked,
    Viewed,
    LookPaymentInfoClicked,
    MakeDeliveryTypeSelectionClicked,
    UpdateDeliveryTypeSelectionClicked,
    CancelClicked,
    ContinueClicked,
    Saved
}
