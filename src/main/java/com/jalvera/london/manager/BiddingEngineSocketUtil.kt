package com.jalvera.london.manager

import android.content.Context
import com.jalvera.base.ApiApplication
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionStartEventModel
import com.squareup.moshi.Moshi
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one bidding engine socket of the auction screens: subscribers join a room with a listener
 * under a key, and every event the socket delivers is decoded with Moshi and handed to each
 * listener.
 */
@Singleton
class BiddingEngineSocketUtil @Inject constructor(
    private val context: Context,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val moshi: Moshi
) {

    private var currentSocket: Socket? = null
    private var currentRoom: String? = null
    private val listeners: MutableMap<String, BiddingSocketEventListener> = LinkedHashMap()

    fun getSocket(): Socket? = currentSocket

    fun isConnected(): Boolean = currentSocket?.connected() ?: false

    /**
     * Registers the listener under the subscriber key (a repeated key replaces the earlier one) and
     * connects to the room; a socket of another room, or a forced connect, is replaced.
     */
    fun subscribe(
        biddingEngineSocketEventListener: BiddingSocketEventListener?,
        biddingEngineRoom: BiddingEngineRoom?,
        subscriber: String?,
        forceConnect: Boolean = false
    ) {
        if (biddingEngineSocketEventListener != null && subscriber != null) {
            synchronized(listeners) { listeners[subscriber] = biddingEngineSocketEventListener }
        }
        val room = biddingEngineRoom?.query.orEmpty()
        if (currentSocket == null || forceConnect || room != currentRoom) {
            currentSocket?.disconnect()
            connect(room)
        } else if (!isConnected()) {
            currentSocket?.connect()
        }
    }

    fun unsubscribe(subscriber: String?, shouldRemoveListener: Boolean = true) {
        if (shouldRemoveListener) {
            synchronized(listeners) { listeners.remove(subscriber) }
        }
    }

    private fun connect(room: String) {
        currentRoom = room
        currentSocket = (context.applicationContext as? ApiApplication)?.model?.client?.createSocket(room)
        currentSocket?.apply {
            on(Socket.EVENT_CONNECT) { args -> dispatch { it.onSocketConnected(*args) } }
            on(Socket.EVENT_DISCONNECT) { args -> dispatch { it.onConnectionLost(*args) } }
            on(Socket.EVENT_CONNECT_ERROR) { args -> dispatch { it.onConnectionLost(*args) } }
            io()?.apply {
                on("reconnect") { args -> dispatch { it.onReconnecting(*args) } }
                on("reconnect_attempt") { args -> dispatch { it.onReconnectAttempt(*args) } }
                on("reconnect_failed") { args -> dispatch { it.onReconnectionFailed(*args) } }
            }
            on("startEvent") { args ->
                decode(args, AuctionSocketModel::class.java)?.let { model -> dispatch { it.onAuctionUpdated(model) } }
            }
            on("bidEvent") { args ->
                val model = decode(args, AuctionSocketModel::class.java)
                dispatch { it.onAuctionFinalized(model) }
            }
            on("refreshEvent") { args -> dispatch { it.onRefreshEvent(arrayOf(*args)) } }
            on("buyNowStartEvent") { args ->
                val model = decode(args, BuyNowAuctionStartEventModel::class.java)
                dispatch { it.onBuyNowAuctionStart(model) }
            }
            on("buyNowFinalizeEvent") { args ->
                val model = decode(args, BuyNowAuctionFinalizedEventModel::class.java)
                dispatch { it.onBuyNowAuctionFinalized(model) }
            }
            on("sealedAuctionEvent") { args ->
                val model = decode(args, SealedAuctionSocketResponse::class.java)
                dispatch { it.onSealedAuctionResponse(model) }
            }
            connect()
        }
    }

    /** The first argument read as the given model; null when it is missing or can't be read. */
    private fun <T> decode(args: Array<out Any?>, type: Class<T>): T? =
        try {
            args.firstOrNull()?.let { moshi.adapter(type).fromJson(it.toString()) }
        } catch (e: Exception) {
            null
        }

    private fun dispatch(event: (BiddingSocketEventListener) -> Unit) {
        synchronized(listeners) { listeners.values.toList() }.forEach(event)
    }

    /**
     * The rooms of the bidding engine, given to the socket as its connection query. A room may carry
     * an extra room id (an auction group, a session or a sealed auction).
     */
    class BiddingEngineRoom private constructor(val query: String) {

        fun addDynamicRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

        fun addSessionRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

        fun addSealedAuctionDetailRoomId(roomId: String?): BiddingEngineRoom = withRoomId(roomId)

        private fun withRoomId(roomId: String?): BiddingEngineRoom =
            if (roomId.isNullOrEmpty()) this else BiddingEngineRoom("$query&roomId=$roomId")

        companion object {
            @JvmField val DEFAULT_ROOM = BiddingEngineRoom("room=DEFAULT")
            @JvmField val ALL_ROOM = BiddingEngineRoom("room=ALL")
            @JvmField val BUY_NOW_ROOM = BiddingEngineRoom("room=BUY_NOW")
            @JvmField val DYNAMIC_ROOM = BiddingEngineRoom("room=DYNAMIC")
            @JvmField val SEALED_AUCTION_ROOM = BiddingEngineRoom("room=SEALED_AUCTION")
        }
    }

    /** Every event has an empty default, so a listener overrides only the ones it needs. */
    interface BiddingSocketEventListener {
        fun onSocketConnected(vararg data: Any?) {}
        fun onConnectionLost(vararg data: Any?) {}
        fun onReconnecting(vararg data: Any?) {}
        fun onReconnectAttempt(vararg data: Any?) {}
        fun onReconnectionFailed(vararg data: Any?) {}

        /** An auction started (goes live). */
        fun onAuctionUpdated(data: AuctionSocketModel) {}

        /** A bid or status change; null when the payload can't be read as an auction. */
        fun onAuctionFinalized(data: AuctionSocketModel?) {}

        /** The room's list changed; listeners reload. */
        fun onRefreshEvent(data: Array<Any?>) {}

        fun onBuyNowAuctionStart(data: BuyNowAuctionStartEventModel?) {}
        fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {}
        fun onSealedAuctionResponse(data: SealedAuctionSocketResponse?) {}
    }
}
