package com.jalvera.london.ui.buynow.detail.edr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The EDR log event of the buy-now auction detail: the page, the action taken there and the vehicle it concerns.
 */
@JsonClass(generateAdapter = true)
data class AuctionDetailEdrModel(
    @Json(name = "uniqTrackId") val uniqTrackId: String? = null,
    @Json(name = "page") val page: Page? = null,
    @Json(name = "vehicleId") val vehicleId: Long? = null,
    @Json(name = "action") val action: Action? = null
) {
    enum class Page {
        PurchaseNowVehiclePage,
        PurchaseNowVehiclePopUpPage,
        PurchaseNowVehicleSuccessPopUpPage,
        AnotherUserPurchasedPopUpPage,
        NotePage
    }

    enum class Action {
        Viewed,
        PurchaseNowClicked,
        PurchaseClicked,
        CancelClicked,
        AddMyFavouriteClicked,
        CancelMyFavouriteClicked,
        AddNoteClicked,
        UpdateNoteClicked,
        Saved,
        Deleted,
        FindVehiclesClicked
    }
}
