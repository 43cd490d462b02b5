/*
 * Forwards bidding socket events to the view model: refresh reloads the list and auction events
 * update auction data.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BiddingEngineSocketUtil

class SocketListener(private val model: BidListViewModel) : BiddingEngineSocketUtil.BiddingSocketEventListener {
    override fun onRefreshEvent(data: Array<Any?>) {
        // The payload is ignored and true is the isSearchOrSortOrFilter flag.
        model.refreshList(true)
    }

    override fun onAuctionFinalized(data: AuctionSocketModel?) {
        model.updateAuctionFromSocket(data)
    }

    override fun onAuctionUpdated(data: AuctionSocketModel) {
        model.updateAuctionSocketData(data)
    }
}
