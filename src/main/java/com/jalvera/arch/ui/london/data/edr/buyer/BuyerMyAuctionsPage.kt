/*
 * Lists the buyer pages and channels that LondonBuyerEdrModel carries in its page field.
 */
package com.jalvera.arch.ui.london.data.edr.buyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BuyerMyAuctionsPage : Parcelable {
    /**
     * No constant has its own serialized name, so Gson uses the constant names as they stand.
     */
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
    MyPurchasedVehiclesPage
}
