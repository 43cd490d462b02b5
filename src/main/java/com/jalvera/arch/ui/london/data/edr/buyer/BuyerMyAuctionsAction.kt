/*
 * Lists the buyer actions that LondonBuyerEdrModel carries in its action field.
 */
package com.jalvera.arch.ui.london.data.edr.buyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BuyerMyAuctionsAction : Parcelable {
    /**
     * Gson writes each constant by its name, so renaming a constant changes the serialized value.
     */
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
