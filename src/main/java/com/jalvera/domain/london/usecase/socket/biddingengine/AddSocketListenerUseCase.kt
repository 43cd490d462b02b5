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

/**
 * Adapts the domain-level listener to the data-layer socket callbacks, so callers never handle
 * remote models directly.
 */
class AddSocketListenerUseCase(
    private val socketUtil: BiddingEngineSocketUtil,
) {

    /**
     * A null room passes a null active room to the socket util; sessionId and isForced are passed
     * through unchanged.
     */
    operator fun invoke(
        listener: BiddingSocketEventListener,
        room: BiddingEngineRoom?,
        sessionId: String? = null,
        isForced: Boolean = false
    ) {
        socketUtil.addListener(
            listener = object : com.jalvera.data.london.repo.socket.BiddingSocketEventListener {
                // Raw socket payloads are forwarded as they are, with no mapping.
                override fun onConnect(data: Array<Any>) {
                    listener.onAuctionEvent(data)
                }

                // A null payload is passed on as null rather than dropped, so the listener still
                // gets the callback.
                override fun onSealedAuction(data: SealedAuctionSocketRemoteDataModel?) {
                    listener.onSealedAuction(
                        data?.let {
                            SealedAuctionSocketDomainMapper.mapToSealedAuctionSocketDomainModel(
                                it
                            )
                        }
                    )
                }

                override fun onStart(data: BuyNowAuctionStartEventRemoteDataModel?) {
                    listener.onBuyNowAuctionStarted(data?.let { BuyNowAuctionStartEventDomainMapper.toDomainModel(it) })
                }

                override fun onAuctionUpdate(data: AuctionSocketRemoteDataModel?) {
                    listener.onAuctionUpdate(data?.let { AuctionSocketDomainMapper.getAuctionSocketDomainModel(it) })
                }

                // This payload is non-null, so it is always mapped and delivered as a non-null
                // domain model.
                override fun onBid(data: AuctionSocketRemoteDataModel) {
                    listener.onAuctionData(AuctionSocketDomainMapper.getAuctionSocketDomainModel(data))
                }

                override fun onPresenterEvent(data: AuctionPresenterSocketRemoteDataModel?) {
                    listener.onAuctionPresenter(data?.let { AuctionPresenterSocketDomainMapper.mapToAuctionPresenterSocketDomainModel(it) })
                }

                // Each lifecycle callback forwards its raw arguments to the listener method called
                // here, whatever its name suggests.
                override fun onReconnectAttempt(data: Array<Any>) {
                    listener.onConnectEvent(data)
                }

                override fun onDisconnect(data: Array<Any>) {
                    listener.onReconnectEvent(data)
                }

                override fun onConnectError(data: Array<Any>) {
                    listener.onDisconnectEvent(data)
                }

                override fun onReconnect(data: Array<Any>) {
                    listener.onErrorEvent(data)
                }

                override fun onReconnectFailed(data: Array<Any>) {
                    listener.onTimeoutEvent(data)
                }

                override fun onBuyNowFinalized(data: BuyNowAuctionFinalizedEventRemoteDataModel?) {
                    listener.onBuyNowAuctionFinalized(data?.let { BuyNowAuctionFinalizedEventDomainMapper.toDomainModel(it) })
                }
            },
            activeRoom = room?.query,
            sessionId = sessionId,
            isForced = isForced
        )
    }
}
