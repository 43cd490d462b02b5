/*
 * Sends page and action log events through the search log use case, each tagged with the auction
 * id and track id the helper holds at the time. Each public log method pairs a fixed page name
 * with an action string and passes them to sendEdrLog, which builds the request model and launches
 * the use case's flow on a new MainScope. trackId and auctionId are mutable state shared by every
 * call, and the setters skip null, so a stored value stays until a non-null one replaces it.
 * Events logged before logVehicleSelected or logLookAuctionClicked go out with null ids.
 */
package com.jalvera.feature.london.ui.sealed.detail.edr

import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class SealedAuctionEdrHelper(
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
) {
    /**
     * Starts null and is sent as uniqTrackId on every event; only setTrackId changes it.
     */
    private var trackId: String? = null
    private var auctionId: Long? = null

    fun logWarningApproved() {
        sendEdrLog(
            currentRouteName = "WarningPage",
            eventValue = "Approved"
        )
    }

    /**
     * The id is stored before sending, so this event and every later one carry it as vehicleId.
     */
    fun logVehicleSelected(auctionId: Long) {
        setAuctionId(auctionId)
        sendEdrLog(
            currentRouteName = "MyOfferedAuctionsPage",
            eventValue = "VehicleSelected"
        )
    }

    fun logMyOfferedAuctionsViewed() {
        sendEdrLog(
            currentRouteName = "MyOfferedAuctionsPage",
            eventValue = "MyOfferedAuctionsViewed"
        )
    }

    fun logOfferMakeClicked() {
        sendEdrLog(
            currentRouteName = "AuctionOfferPopUpPage",
            eventValue = "MakeOfferClicked"
        )
    }
    fun logOfferPopUpCancelled(){
        sendEdrLog(
            currentRouteName = "AuctionOfferPopUpPage",
            eventValue = "CancelClicked"
        )
    }
    fun logOfferConfirmPopUpViewed(){
        sendEdrLog(
            currentRouteName = "AuctionOfferConfirmPopUpPage",
            eventValue = "Viewed"
        )
    }
    fun logOfferPopUpViewed(){
        sendEdrLog(
            currentRouteName = "AuctionOfferPopUpPage",
            eventValue = "Viewed"
        )
    }

    fun logPrivateAuctionInfoViewed(){
        sendEdrLog(
            currentRouteName = "WhatIsPrivateAuctionPopUpPage",
            eventValue = "Viewed"
        )
    }

    fun logAuctionDetailMakeOfferClicked(){
        sendEdrLog(
            currentRouteName = "AuctionDetailPage",
            eventValue = "MakeOfferClicked"
        )
    }

    fun logOfferSentViewed(){
        sendEdrLog(
            currentRouteName = "AuctionDetailPage",
            eventValue = "OfferSentViewed"
        )
    }
    fun logMobileAuthDone(){
        sendEdrLog(
            currentRouteName = "MobileAuthPage",
            eventValue = "MobileAuthDone"
        )
    }
    fun logMobileAuthViewed(  ){
        sendEdrLog(
            currentRouteName = "MobileAuthPage",
            eventValue = "Viewed"
        )
    }

    /**
     * Unlike the other log methods, the page comes from the caller. A null id keeps the earlier
     * value: calling with auctionId 42 and then null still sends 42.
     */
    fun logLookAuctionClicked(
        pageName: String,
        trackId: String?, auctionId: Long?
    ) {
        setAuctionId(auctionId)
        setTrackId(trackId)
        sendEdrLog(
            currentRouteName = pageName,
            eventValue = "LookAuctionClicked"
        )
    }
    fun logAuctionDetailViewed(){
        sendEdrLog(
            currentRouteName = "AuctionDetailPage",
            eventValue = "Viewed"
        )
    }
    fun logWarningViewed(){
        sendEdrLog(
            currentRouteName = "WarningPage",
            eventValue = "Viewed"
        )
    }

    /**
     * Reads auctionId and trackId when called, not when they were set, and launches each event in
     * its own MainScope, which collects on the main dispatcher.
     */
    private fun sendEdrLog(
        currentRouteName: String,
        eventValue: String,
    ): Job = sendLondonSearchEdrLogUseCase.invoke(
        params = SendLondonSearchEdrLogUseCase.Params(
            request = LondonSearchEdrDomainModel(
                page = currentRouteName,
                action = eventValue,
                vehicleId = auctionId,
                uniqTrackId = trackId
            )
        )
    ).launchIn(MainScope())

    /**
     * A null argument is skipped, so this method can replace the stored value but never clear it.
     */
    fun setTrackId(trackId: String?) {
        trackId?.let { this.trackId = it }
    }

    fun setAuctionId(auctionId: Long?) {
        auctionId?.let { this.auctionId = it }
    }
}
