/*
 * Routes bidding socket callbacks into AuctionListViewModel. General auction events reload the
 * list, and auction updates and auction data go to handleSocketEvent and handleSocketUpdate.
 * Presenter events update the remaining-time state and promotedFlow. Every other callback defers
 * to the interface defaults.
 */
package com.jalvera.feature.london.ui.regular.list

import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener

class BiddingSocketListener(private val viewModel: AuctionListViewModel) : BiddingSocketEventListener {
    override fun onAuctionEvent(data: Array<Any?>) {
        // The payload is ignored, and any auction event reloads the list with the argument true.
        viewModel.loadAuctions(true)
    }

    override fun onBuyNowAuctionFinalized(model: BuyNowAuctionFinalizedEventDomainModel?) {
        super.onBuyNowAuctionFinalized(model)
    }

    override fun onAuctionPresenter(presenterEvent: AuctionPresenterSocketDomainModel?) {
        presenterEvent?.let {
            // A presenter event changes state only when its stream has started and its type is
            // PAUSED or RESUMED. Any other presenter event is dropped.
            if (it.streamingStatus == StreamingStatus.STARTED &&
                (it.type == AuctionStatus.PAUSED || it.type == AuctionStatus.RESUMED)
            ) {
                // A null remaining time is stored as 0. A null auction id keys the map at 0, so
                // all events without an id share that one entry.
                viewModel.setLastBidTime(presenterEvent.remainingTime ?: 0L)
                viewModel.remainingTimeMap[presenterEvent.auctionId ?: 0L] = presenterEvent.remainingTime ?: 0L
                // promotedFlow is written after the time values, and it only ever receives PAUSED
                // or RESUMED here.
                viewModel.promotedFlow.value = it.type
            }
        }
    }

    override fun onAuctionUpdate(auction: AuctionSocketDomainModel?) {
        viewModel.handleSocketEvent(auction)
    }

    override fun onConnectEvent(data: Array<out Any>) {
        super.onConnectEvent(data)
    }

    override fun onAuctionData(auction: AuctionSocketDomainModel) {
        viewModel.handleSocketUpdate(auction)
    }

    override fun onReconnectEvent(data: Array<out Any?>) {
        super.onReconnectEvent(data)
    }

    override fun onDisconnectEvent(data: Array<out Any?>) {
        super.onDisconnectEvent(data)
    }

    override fun onErrorEvent(data: Array<out Any?>) {
        super.onErrorEvent(data)
    }

    override fun onTimeoutEvent(data: Array<out Any?>) {
        super.onTimeoutEvent(data)
    }

    override fun onBuyNowAuctionStarted(model: BuyNowAuctionStartEventDomainModel?) {
        super.onBuyNowAuctionStarted(model)
    }

    override fun onSealedAuction(model: SealedAuctionSocketDomainModel?) {
        super.onSealedAuction(model)
    }
}
