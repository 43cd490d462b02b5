package com.jalvera.london.data.repo.data.edr.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The EDR log event of the auction search screens: the page, the action and the vehicle it concerns.
 */
@JsonClass(generateAdapter = true)
data class LondonSearchEdrModel(
    @Json(name = "page") val page: AuctionSearchPage?,
    @Json(name = "action") val action: AuctionSearchAction?,
    @Json(name = "vehicleId") val vehicleId: Long? = null,
    @Json(name = "uniqTrackId") val uniqTrackId: String?,
    @Json(name = "errorName") val errorName: String? = null,
    @Json(name = "errorCode") val errorCode: Int? = null
) {
    enum class AuctionSearchPage {
        PurchaseNowVehicleListPage
    }

    enum class AuctionSearchAction {
        PurchaseNowVehiclesViewed,
        VehicleSelected,
        AddMyFavouriteClicked,
        CancelMyFavouriteClicked
    }
}
