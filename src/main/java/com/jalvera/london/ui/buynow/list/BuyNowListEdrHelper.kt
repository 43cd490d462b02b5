/*
 * Sends analytics event records for the buy-now vehicle list screen. Each public log method picks
 * an action and page and passes them to sendLog. sendLog posts a LondonSearchEdrModel to a fixed
 * trigger path and launches the resulting flow. Every record carries the track id set through
 * setTrackId, so that id should be set before logging starts.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.repo.data.edr.search.LondonSearchEdrModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class BuyNowListEdrHelper(private val sendEdrLogUseCase: SendEdrLogUseCase) {

    private val triggerEventPath = "london/edr/auctionSearch/trigger"
    /**
     * Stays null until setTrackId receives a non-null value, so records sent before then carry a
     * null uniqTrackId.
     */
    private var trackId: String? = null

    private var auctionList: AuctionListResponse? = null

    fun logFavouriteToggle(previousFavState: Boolean, vehicleId: Long?) {
        sendLog(
            action = when (previousFavState) {
                true -> LondonSearchEdrModel.AuctionSearchAction.CancelMyFavouriteClicked
                false -> LondonSearchEdrModel.AuctionSearchAction.AddMyFavouriteClicked
            },
            page = LondonSearchEdrModel.AuctionSearchPage.PurchaseNowVehicleListPage,
            vehicleId = vehicleId
        )
    }

    fun logVehiclesViewed() {
        sendLog(
            action = LondonSearchEdrModel.AuctionSearchAction.PurchaseNowVehiclesViewed,
            page = LondonSearchEdrModel.AuctionSearchPage.PurchaseNowVehicleListPage
        )
    }

    fun logVehicleSelected(vehicleId: Long?) {
        sendLog(
            action = LondonSearchEdrModel.AuctionSearchAction.VehicleSelected,
            page = LondonSearchEdrModel.AuctionSearchPage.PurchaseNowVehicleListPage,
            vehicleId = vehicleId
        )
    }

    fun sendLog(
        page: LondonSearchEdrModel.AuctionSearchPage,
        action: LondonSearchEdrModel.AuctionSearchAction,
        vehicleId: Long? = null,
    ) {
        // Each call launches on a fresh MainScope, so the send is not tied to any caller's scope
        // or lifecycle.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = triggerEventPath,
                body = LondonSearchEdrModel(
                    page = page,
                    action = action,
                    vehicleId = vehicleId,
                    uniqTrackId = trackId,
                )
            )
        )
            .launchIn(MainScope())
    }

    /**
     * A null response is ignored, so the last non-null list is kept.
     */
    fun setAuctionList(auctionListResponse: AuctionListResponse?) {
        if (auctionListResponse != null) {
            auctionList = auctionListResponse
        }
    }

    /**
     * Null is ignored, so a later null cannot clear an id that was set earlier.
     */
    fun setTrackId(trackId: String?) {
        if (trackId != null) {
            this.trackId = trackId
        }
    }
}
