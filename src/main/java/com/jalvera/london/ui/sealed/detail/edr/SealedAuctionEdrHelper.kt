/*
 * Sends analytics events for the sealed auction flow. Each public tracking method picks a fixed
 * page and action and hands them to sendLog, which posts one record to a fixed path through
 * SendEdrLogUseCase. The track and auction ids are kept as mutable state and copied into every
 * later record, so lookAuction, selectVehicle or the setters must run before events that should
 * carry those ids.
 */
package com.jalvera.london.ui.sealed.detail.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrModel.Action
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrModel.Page

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class SealedAuctionEdrHelper(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
) {
    private val edrPath = "london/edr/auctionSearch/trigger"

    /**
     * Both ids stay null until they are first set, and they never go back to null because the
     * setters ignore null input.
     */
    private var trackId: String? = null
    private var auctionId: Long? = null

    fun clickMakeOffer() {
        sendLog(
            page = Page.AuctionOfferPopUpPage,
            action = Action.MakeOfferClicked,
        )
    }

    fun clickCancelOffer() {
        sendLog(
            page = Page.AuctionOfferPopUpPage,
            action = Action.CancelClicked,
        )
    }

    fun viewOfferPopUp() {
        sendLog(
            page = Page.AuctionOfferPopUpPage,
            action = Action.Viewed,
        )
    }

    fun viewPrivateAuctionInfo() {
        sendLog(
            page = Page.WhatIsPrivateAuctionPopUpPage,
            action = Action.Viewed,
        )
    }

    fun clickMakeOfferOnDetail() {
        sendLog(
            page = Page.AuctionDetailPage,
            action = Action.MakeOfferClicked,
        )
    }

    fun viewOfferSent() {
        sendLog(
            page = Page.AuctionDetailPage,
            action = Action.OfferSentViewed,
        )
    }

    fun completeMobileAuth() {
        sendLog(
            page = Page.MobileAuthPage,
            action = Action.MobileAuthDone,
        )
    }

    fun viewMobileAuth() {
        sendLog(
            page = Page.MobileAuthPage,
            action = Action.Viewed,
        )
    }



    /**
     * The ids are stored before logging, so this event already carries them. The page is whatever
     * findByName returns for the routing channel, and sendLog accepts it even when it is null.
     */
    fun lookAuction(
        routingChannel: String?,
        uTrackId: String?,
        auctionId: Long?,
    ) {
        setAuctionId(auctionId)
        setTrackId(uTrackId)

        sendLog(
            page = Page.findByName(routingChannel),
            action = Action.LookAuctionClicked,
        )
    }

    fun viewAuctionDetail() {
        sendLog(
            page = Page.AuctionDetailPage,
            action = Action.Viewed,
        )
    }

    fun approveWarning() {
        sendLog(
            page = Page.WarningPage,
            action = Action.Approved,
        )
    }

    fun viewWarning() {
        sendLog(
            page = Page.WarningPage,
            action = Action.Viewed,
        )
    }

    /**
     * Each call builds the record from the trackId and auctionId held at that moment. It then
     * starts collecting the use case's flow in a new MainScope and returns the launched Job
     * without waiting for the send to finish.
     */
    private fun sendLog(
        page: Page?,
        action: Action,
    ) = sendEdrLogUseCase(
        params = SendEdrLogUseCase.Params(
            url = edrPath,
            body = SealedAuctionEdrModel(
                uniqTrackId = trackId,
                page = page,
                vehicleId = auctionId,
                action = action,
            )
        )
    ).launchIn(MainScope())

    /**
     * A null argument leaves the previous id in place: setAuctionId(5) followed by
     * setAuctionId(null) keeps 5.
     */
    fun setAuctionId(auctionId: Long?) {
        if (auctionId == null) return
        this.auctionId = auctionId
    }


    fun selectVehicle(auctionId: Long) {
        setAuctionId(auctionId = auctionId)
        sendLog(
            page = Page.MyOfferedAuctionsPage,
            action = Action.VehicleSelected,
        )
    }

    fun viewMyOfferedAuctions() {
        sendLog(
            page = Page.MyOfferedAuctionsPage,
            action = Action.MyOfferedAuctionsViewed,
        )
    }

    fun setTrackId(trackId: String?) {
        if (trackId == null) return
        this.trackId = trackId
    }
}
