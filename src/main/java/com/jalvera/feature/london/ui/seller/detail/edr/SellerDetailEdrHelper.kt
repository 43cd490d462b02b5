/*
 * Sends analytics event logs for the seller detail screens. Each public log method picks a page
 * and an action and hands them to sendLog. sendLog wraps them, along with the stored auction id
 * and track id, into a use-case request and collects the resulting flow in a new MainScope, so the
 * caller does not wait for it. Because the helper is a singleton, the stored ids are shared by
 * every caller and persist until overwritten. Call setAuctionId and setTrackId before logging, or
 * events carry the ids set last, or null.
 */
package com.jalvera.feature.london.ui.seller.detail.edr

import com.jalvera.domain.london.model.request.edr.SellerDetailEdrDomainModel
import com.jalvera.domain.london.usecase.edr.SendSellerDetailEdrLogUseCase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SellerDetailEdrHelper @Inject constructor(
    private val sendLogUseCase: SendSellerDetailEdrLogUseCase
) {

    /**
     * Both ids stay null until their setter receives a non-null value, and they are then attached
     * to every later event.
     */
    private var auctionId: Long? = null
    private var trackId: String? = null

    fun logAutobidDetailViewed() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.AutobidAuctionDetailPage,
            action = SellerDetailEdrDomainModel.Action.Viewed
        )
    }

    fun logVehicleDetailViewed() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.VehicleDetailPage,
            action = SellerDetailEdrDomainModel.Action.Viewed
        )
    }

    fun logWatchAuctionClicked() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.AutobidAuctionDetailPage,
            action = SellerDetailEdrDomainModel.Action.WatchAuctionClicked
        )
    }

    fun logSeeVehicleDetailClicked() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.AutobidAuctionDetailPage,
            action = SellerDetailEdrDomainModel.Action.SeeVehicleDetailClicked
        )
    }

    fun logMakeProvisionPaymentClicked() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.AutobidAuctionDetailPage,
            action = SellerDetailEdrDomainModel.Action.MakeProvisionPaymentClicked
        )
    }

    fun logProvisionPaymentDoneViewed() {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.ProvisionPaymentDonePage,
            action = SellerDetailEdrDomainModel.Action.Viewed
        )
    }

    /**
     * The passed track id replaces the stored one for this event only, and an explicit null is
     * sent as null rather than falling back.
     */
    fun logWhatIsAutoBidViewed(trackId: String?) {
        sendLog(
            page = SellerDetailEdrDomainModel.Page.WhatIsAutoBidPage,
            action = SellerDetailEdrDomainModel.Action.Viewed,
            trackId = trackId
        )
    }

    /**
     * Null input is ignored, so a stored id can be replaced but never cleared.
     */
    fun setTrackId(trackId: String?) {
        trackId?.let { this.trackId = it }
    }

    fun setAuctionId(auctionId: Long?) {
        auctionId?.let { this.auctionId = it }
    }

    /**
     * The trackId default is read at call time, so it picks up the current stored value, while
     * auctionId is always taken from the stored field.
     */
    fun sendLog(
        page: SellerDetailEdrDomainModel.Page,
        action: SellerDetailEdrDomainModel.Action,
        trackId: String? = this.trackId
    ) = sendLogUseCase(
        params = SendSellerDetailEdrLogUseCase.Params(
            SellerDetailEdrDomainModel(
                trackId = trackId,
                page = page,
                auctionId = auctionId,
                action = action
            )
        )
    ).launchIn(MainScope())
}
