/*
 * Relays bidding socket events to the given view model. A connection triggers a bid state refresh.
 * Connection loss, reconnecting and reconnect-attempt events set the socket status to
 * reconnecting, and a failed reconnection sets it to failed. Finalized auction models are
 * forwarded for update.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.arch.ui.london.ui.bid.offer.BidOfferViewModel.SocketStatus
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BiddingEngineSocketUtil

class BidOfferSocketListener(private val viewModel: BidOfferViewModel) :
    BiddingEngineSocketUtil.BiddingSocketEventListener {

    override fun onSocketConnected(vararg data: Any?) {
        viewModel.refreshBidState()
    }

    override fun onConnectionLost(vararg data: Any?) {
        viewModel._socketStatus.value = SocketStatus.RECONNECTING
    }

    override fun onReconnecting(vararg data: Any?) {
        viewModel._socketStatus.value = SocketStatus.RECONNECTING
    }

    override fun onReconnectAttempt(vararg data: Any?) {
        viewModel._socketStatus.value = SocketStatus.RECONNECTING
    }

    override fun onReconnectionFailed(vararg data: Any?) {
        viewModel._socketStatus.value = SocketStatus.RECONNECTION_FAILED
    }

    // Only updates for the auction shown by this view model are handled.
    override fun onAuctionFinalized(model: AuctionSocketModel?) {
        // A null model gives a null id, which matches only when selectedAuctionId is also null.
        if (model?.resolvedId == viewModel.selectedAuctionId) {
            viewModel.handleAuctionUpdate(model)
        }
    }
}
