/*
 * Domain-side callback contract for bidding socket events, fed by the adapter in
 * AddSocketListenerUseCase. Every method has an empty default body, so an implementer overrides
 * only the events it handles and the rest are silently dropped. Mapped payloads arrive as domain
 * models, while connection-level callbacks receive the socket's raw argument array.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine

import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel

interface BiddingSocketEventListener {
    fun onAuctionEvent(data: Array<out Any?>) {}

    /**
     * This is the only model callback with a non-null parameter, and it is fed from onBid.
     */
    fun onAuctionData(data: AuctionSocketDomainModel) {}

    fun onAuctionUpdate(data: AuctionSocketDomainModel?) {}

    fun onBuyNowAuctionStarted(model: BuyNowAuctionStartEventDomainModel?) {}

    fun onBuyNowAuctionFinalized(model: BuyNowAuctionFinalizedEventDomainModel?) {}

    fun onConnectEvent(data: Array<out Any?>) {}

    fun onReconnectEvent(data: Array<out Any?>) {}

    fun onDisconnectEvent(data: Array<out Any?>) {}

    fun onErrorEvent(data: Array<out Any?>) {}

    fun onTimeoutEvent(data: Array<out Any?>) {}

    fun onAuctionPresenter(data: AuctionPresenterSocketDomainModel?) {}

    fun onSealedAuction(data: SealedAuctionSocketDomainModel?) {}
}
