/*
 * Turns user events on a purchase-now vehicle screen, its note page and its pop-ups into analytics
 * records, and sends each record through SendEdrLogUseCase under one fixed trigger path. Callers
 * first store the current detail response and track ID through the setters. Each track method then
 * maps one UI event to a page and action pair and calls sendEdrLog, which copies the stored values
 * into an AuctionDetailEdrModel. An event sent before the setters run carries null for the track
 * ID and the vehicle ID.
 */
package com.jalvera.london.ui.buynow.detail.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class BuyNowDetailEdrHelper constructor(
    private val sendEdrLogUseCase: SendEdrLogUseCase
) {
    private val edrTriggerPath = "london/edr/auctionSearch/trigger"

    private var buyNowDetailResponse: BuyNowDetailResponse? = null
    private var trackId: String? = null

    /**
     * A null argument is ignored, so the last non-null response stays in use and this method
     * cannot clear it.
     */
    fun setBuyNowDetailResponse(data: BuyNowDetailResponse?) {
        data?.let {
            buyNowDetailResponse = it
        }
    }

    /**
     * Follows the same rule as the response setter: a null argument keeps the previous track ID.
     */
    fun setTrackId(trackId: String?){
        trackId?.let {
            this.trackId = it
        }
    }

    fun trackVehicleViewed() {
        sendEdrLog(AuctionDetailEdrModel.Page.PurchaseNowVehiclePage, AuctionDetailEdrModel.Action.Viewed)
    }

    fun trackVehicleSaved() {
        sendEdrLog(AuctionDetailEdrModel.Page.PurchaseNowVehiclePage, AuctionDetailEdrModel.Action.Saved)
    }

    fun trackNoteSaved() {
        sendEdrLog(AuctionDetailEdrModel.Page.NotePage, AuctionDetailEdrModel.Action.Saved)
    }

    fun trackNoteUpdateClicked() {
        sendEdrLog(AuctionDetailEdrModel.Page.NotePage, AuctionDetailEdrModel.Action.UpdateNoteClicked)
    }

    fun trackNoteDeleted() {
        sendEdrLog(AuctionDetailEdrModel.Page.NotePage, AuctionDetailEdrModel.Action.Deleted)
    }

    fun trackNoteCancelClicked() {
        sendEdrLog(AuctionDetailEdrModel.Page.NotePage, AuctionDetailEdrModel.Action.CancelClicked)
    }

    /**
     * previousFavState is the state before the toggle. true means the vehicle was a favourite, so
     * the event records a cancel; false records an add.
     */
    fun trackFavouriteToggled(previousFavState: Boolean) {
        sendEdrLog(
            AuctionDetailEdrModel.Page.PurchaseNowVehiclePage,
            if (previousFavState) {
                AuctionDetailEdrModel.Action.CancelMyFavouriteClicked
            } else {
                AuctionDetailEdrModel.Action.AddMyFavouriteClicked
            }
        )
    }

    fun trackAddNoteClicked() {
        sendEdrLog(AuctionDetailEdrModel.Page.PurchaseNowVehiclePage,
            AuctionDetailEdrModel.Action.AddNoteClicked)
    }

    fun trackPurchaseClicked() {
        sendEdrLog(AuctionDetailEdrModel.Page.PurchaseNowVehiclePage,
            AuctionDetailEdrModel.Action.PurchaseClicked)
    }

    /**
     * Only SOLD_TO_CURRENT_USER maps to the success pop-up page, and every other status is logged
     * as AnotherUserPurchasedPopUpPage; the next two methods repeat this mapping.
     */
    fun trackEndingViewed(buyNowEndingStatus: BuyNowEndingStatus) {
        sendEdrLog(
            if(buyNowEndingStatus == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) {
                AuctionDetailEdrModel.Page.PurchaseNowVehicleSuccessPopUpPage
            }else{
                AuctionDetailEdrModel.Page.AnotherUserPurchasedPopUpPage
            },
            AuctionDetailEdrModel.Action.Viewed
        )
    }

    fun trackEndingCancelClicked(buyNowEndingStatus: BuyNowEndingStatus){
        sendEdrLog(
            if(buyNowEndingStatus == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) {
                AuctionDetailEdrModel.Page.PurchaseNowVehicleSuccessPopUpPage
            }else{
                AuctionDetailEdrModel.Page.AnotherUserPurchasedPopUpPage
            },
            AuctionDetailEdrModel.Action.CancelClicked
        )
    }

    fun trackEndingFindVehiclesClicked(buyNowEndingStatus: BuyNowEndingStatus){
        sendEdrLog(
            if(buyNowEndingStatus == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) {
                AuctionDetailEdrModel.Page.PurchaseNowVehicleSuccessPopUpPage
            }else{
                AuctionDetailEdrModel.Page.AnotherUserPurchasedPopUpPage
            },
            AuctionDetailEdrModel.Action.FindVehiclesClicked
        )
    }

    /**
     * This method and the next two log against PurchaseNowVehiclePopUpPage, which is separate from
     * the ending pop-up pages above.
     */
    fun trackPopUpViewed(){
        sendEdrLog(
            AuctionDetailEdrModel.Page.PurchaseNowVehiclePopUpPage,
            AuctionDetailEdrModel.Action.Viewed
        )
    }

    fun trackPopUpCancelClicked(){
        sendEdrLog(
            AuctionDetailEdrModel.Page.PurchaseNowVehiclePopUpPage,
            AuctionDetailEdrModel.Action.CancelClicked
        )
    }

    fun trackPurchaseNowClicked(){
        sendEdrLog(
            AuctionDetailEdrModel.Page.PurchaseNowVehiclePopUpPage,
            AuctionDetailEdrModel.Action.PurchaseNowClicked
        )
    }

    /**
     * This method is public, so callers can also send any page and action pair directly. vehicleId
     * is the stored response's id, or null if no response was set.
     */
    fun sendEdrLog(
        page: AuctionDetailEdrModel.Page,
        action: AuctionDetailEdrModel.Action
    ) {
        // launchIn starts collecting the flow returned by the use case in a new MainScope, which
        // runs on the main dispatcher; nothing here keeps or cancels that scope.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                edrTriggerPath,
                AuctionDetailEdrModel(
                    uniqTrackId = trackId,
                    page = page,
                    vehicleId = buyNowDetailResponse?.id,
                    action = action
                )
            )
        ).launchIn(MainScope())
    }
}
