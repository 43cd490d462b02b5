/*
 * Records analytics events for the seller auction detail screens. Each log method pairs a page
 * with an action and passes them to sendEdrLog, which wraps them with the stored track and vehicle
 * ids in a SellerDetailEdrModel and runs the send use case. The ids are shared state set by
 * setTrackId and setVehicleId, so they should be set before logging; otherwise events carry null
 * ids.
 */
package com.jalvera.london.ui.seller.detail.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@Singleton
class SellerDetailEdrHelper(
    private val sendEdrLogUseCase: SendEdrLogUseCase
) {
    /**
     * Both ids stay for the life of this singleton and are reused by every later event.
     */
    private var trackId: String? = null
    private var vehicleId: Long? = null

    private val triggerPath = "/listing-ral/rest/london/edr/seller-my-auctions/trigger"

    fun logAutobidAuctionDetailViewed() {
        sendEdrLog(
            SellerDetailEdrModel.Page.AutobidAuctionDetailPage,
            SellerDetailEdrModel.Action.Viewed
        )
    }

    fun logSeeVehicleDetailClicked() {
        sendEdrLog(
            SellerDetailEdrModel.Page.AutobidAuctionDetailPage,
            SellerDetailEdrModel.Action.SeeVehicleDetailClicked
        )
    }

    fun logMakeProvisionPaymentClicked() {
        sendEdrLog(
            SellerDetailEdrModel.Page.AutobidAuctionDetailPage,
            SellerDetailEdrModel.Action.MakeProvisionPaymentClicked
        )
    }

    fun logWatchAuctionClicked() {
        sendEdrLog(
            SellerDetailEdrModel.Page.AutobidAuctionDetailPage,
            SellerDetailEdrModel.Action.WatchAuctionClicked
        )
    }

    fun logVehicleDetailViewed() {
        sendEdrLog(
            SellerDetailEdrModel.Page.VehicleDetailPage,
            SellerDetailEdrModel.Action.Viewed
        )
    }

    fun logProvisionPaymentDoneViewed() {
        sendEdrLog(
            SellerDetailEdrModel.Page.ProvisionPaymentDonePage,
            SellerDetailEdrModel.Action.Viewed
        )
    }

    /**
     * Each call starts a new MainScope collection of the use case flow, and the returned Job lets
     * a caller cancel that one send.
     */
    fun sendEdrLog(
        page: SellerDetailEdrModel.Page,
        action: SellerDetailEdrModel.Action
    ): Job {
        return sendEdrLogUseCase
            .execute(
                SendEdrLogUseCase.Params(
                    triggerPath,
                    SellerDetailEdrModel(
                        uniqTrackId = trackId,
                        page = page,
                        vehicleId = vehicleId,
                        action = action
                    )
                )
            ).launchIn(MainScope())
    }

    /**
     * A null argument leaves the previous id in place, so once set the id cannot be cleared
     * through this method.
     */
    fun setTrackId(trackId: String?) {
        trackId?.let {
            this.trackId = it
        }
    }

    fun setVehicleId(vehicleId: Long?) {
        vehicleId?.let {
            this.vehicleId = it
        }
    }
}
