/*
 * Defines the pages that LondonBuyerEdrModel pairs with a BuyerMyAuctionsAction. It is Parcelable
 * and serialized by constant name.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BuyerMyAuctionsPage : Parcelable {
    MyAccount,
    SMS,
    Mail,
    MyAuctionsPage,
    MyWonVehiclesPage,
    PaymentPage,
    DeliveryTypeSelectionPage,
    DeliveryInfoPage,
    SlotMessagePage,
    DeliveryTypeSelectionPopupPage,
    CRMMessagePage,
    CRMMessageWithdrawPage,
    MyPurchasedVehiclesPage,
    BlacklistWarningPage,
}
