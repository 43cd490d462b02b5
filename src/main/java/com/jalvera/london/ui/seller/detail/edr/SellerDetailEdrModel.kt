package com.jalvera.london.ui.seller.detail.edr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The EDR log event of the seller's auction detail: the page, the action taken there and the vehicle it concerns.
 */
@JsonClass(generateAdapter = true)
data class SellerDetailEdrModel(
    @Json(name = "uniqTrackId") val uniqTrackId: String? = null,
    @Json(name = "page") val page: Page? = null,
    @Json(name = "vehicleId") val vehicleId: Long? = null,
    @Json(name = "action") val action: Action? = null
) {
    enum class Page {
        AutobidAuctionDetailPage,
        VehicleDetailPage,
        ProvisionPaymentDonePage
    }

    enum class Action {
        Viewed,
        SeeVehicleDetailClicked,
        WatchAuctionClicked,
        MakeProvisionPaymentClicked
    }
}
