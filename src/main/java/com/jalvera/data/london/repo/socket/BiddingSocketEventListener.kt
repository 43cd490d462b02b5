/*
 * Callbacks that BiddingEngineSocketUtil calls on each listener registered under a key, one method
 * per socket event. Typed methods get a model decoded from the event's first argument and are
 * skipped for a payload that fails to decode; connection methods get the raw argument array as is.
 */
package com.jalvera.data.london.repo.socket

import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionPresenterSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionFinalizedEventRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionStartEventRemoteDataModel

interface BiddingSocketEventListener {
    fun onStart(model: AuctionSocketRemoteDataModel)
    fun onBid(model: AuctionSocketRemoteDataModel)
    fun onConnect(data: Array<out Any?>)
    fun onDisconnect(data: Array<out Any?>)
    fun onConnectError(data: Array<out Any?>)
    fun onReconnect(data: Array<out Any?>)
    fun onReconnectAttempt(data: Array<out Any?>)
    fun onReconnectFailed(data: Array<out Any?>)
    fun onBuyNowStart(model: BuyNowAuctionStartEventRemoteDataModel)
    fun onBuyNowFinalized(model: BuyNowAuctionFinalizedEventRemoteDataModel)
    fun onSealedAuction(eventData: SealedAuctionSocketRemoteDataModel)
    /**
     * Called only when the event carries at least one argument; the other typed events decode "{}"
     * when the argument array is empty.
     */
    fun onPresenterEvent(model: AuctionPresenterSocketRemoteDataModel)
}
