/*
 * Bridges the data-layer socket helper to domain code. invoke registers one anonymous data-layer
 * listener with BiddingEngineSocketUtil, and that adapter forwards each socket callback to the
 * domain BiddingSocketEventListener it wraps. Typed payloads are first turned into domain models
 * by the mapper objects, while raw connection callbacks pass their argument arrays through
 * untouched. The room's query, the session id and the force flag travel with the registration, and
 * RemoveSocketListenerUseCase accepts the same session id and force flag.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine

import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionPresenterSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionFinalizedEventRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionStartEventRemoteDataModel
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil
import com.jalvera.domain.london.mapper.response.detail.sealed.SealedAuctionSocketDomainMapper
import com.jalvera.domain.london.mapper.response.socket.AuctionPresenterSocketDomainMapper
import com.jalvera.domain.london.mapper.response.socket.AuctionSocketDomainMapper
import com.jalvera.domain.london.mapper.response.socket.buynow.BuyNowAuctionFinalizedEventDomainMapper
import com.jalvera.domain.london.mapper.response.socket.buynow.BuyNowAuctionStartEventDomainMapper
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom

class AddSocketListenerUseCase(
    private val socketUtil: BiddingEngineSocketUtil,
) {

    /**
     * room may be null, and then null is sent as the url. sessionId defaults to null and isForced
     * to false.
     */
    operator fun invoke(
        listener: BiddingSocketEventListener,
        room: BiddingEngineRoom?,
        sessionId: String? = null,
        isForced: Boolean = false
    ) {
        // The helper receives the adapter, the room query as url, sessionId as key and isForced as
        // forceConnect, all passed as they are.
        socketUtil.addListener(
            listener = object : com.jalvera.data.london.repo.socket.BiddingSocketEventListener {
                override fun onConnect(data: Array<out Any?>) {
                    listener.onAuctionEvent(data)
                }

                override fun onSealedAuction(data: SealedAuctionSocketRemoteDataModel) {
                    listener.onSealedAuction(
                        data?.let {
                            with(SealedAuctionSocketDomainMapper) { it.toDomain() }
                        }
                    )
                }

                override fun onBuyNowStart(data: BuyNowAuctionStartEventRemoteDataModel) {
                    listener.onBuyNowAuctionStarted(data?.let { with(BuyNowAuctionStartEventDomainMapper) { it.map() } })
                }

                // Start events reach the listener as onAuctionUpdate, mapped by the same
                // AuctionSocketDomainMapper that bids use.
                override fun onStart(data: AuctionSocketRemoteDataModel) {
                    listener.onAuctionUpdate(data?.let { with(AuctionSocketDomainMapper) { it.map() } })
                }

                // Unlike the other typed callbacks, the bid payload is mapped without ?.let, which
                // matches the non-null parameter of onAuctionData.
                override fun onBid(data: AuctionSocketRemoteDataModel) {
                    listener.onAuctionData(with(AuctionSocketDomainMapper) { data.map() })
                }

                override fun onPresenterEvent(data: AuctionPresenterSocketRemoteDataModel) {
                    listener.onAuctionPresenter(data?.let { with(AuctionPresenterSocketDomainMapper) { it.map() } })
                }

                override fun onReconnectAttempt(data: Array<out Any?>) {
                    listener.onConnectEvent(data)
                }

                override fun onDisconnect(data: Array<out Any?>) {
                    listener.onReconnectEvent(data)
                }

                override fun onConnectError(data: Array<out Any?>) {
                    listener.onDisconnectEvent(data)
                }

                override fun onReconnect(data: Array<out Any?>) {
                    listener.onErrorEvent(data)
                }

                override fun onReconnectFailed(data: Array<out Any?>) {
                    listener.onTimeoutEvent(data)
                }

                override fun onBuyNowFinalized(data: BuyNowAuctionFinalizedEventRemoteDataModel) {
                    listener.onBuyNowAuctionFinalized(data?.let { with(BuyNowAuctionFinalizedEventDomainMapper) { it.map() } })
                }
            },
            url = room?.query,
            key = sessionId,
            forceConnect = isForced
        )
    }
}
