package com.jalvera.data.london.repo.socket

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource
import com.jalvera.arch.ui.london.data.edr.socket.LondonAuctionSocketEdrConnectionType
import com.jalvera.data.london.remote.model.request.edr.LondonAuctionSocketEdrModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionPresenterSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.AuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionFinalizedEventRemoteDataModel
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionStartEventRemoteDataModel
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class BiddingEngineSocketUtil @Inject constructor(
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val edrRemoteDataSource: EdrRemoteDataSource,
    private val json: Json
) {

    var socket: Socket? = null
        private set
    private var sessionId: String? = null

    /**
     * LinkedHashMap keeps dispatch in insertion order. Listeners are not copied before iteration,
     * so adding or removing one from inside a callback can throw ConcurrentModificationException.
     */
    private val listeners: MutableMap<String, BiddingSocketEventListener> = LinkedHashMap()

    fun addListener(
        listener: BiddingSocketEventListener?,
        url: String?,
        key: String?,
        forceConnect: Boolean
    ) {
        // A listener with a null key is never stored but still triggers connection handling. A
        // repeated key replaces the earlier listener.
        listener?.let {
            if (key != null) listeners[key] = it
        }
        // forceConnect disconnects the current socket and drops the reference, then
        // builds a new one. Otherwise an existing socket only gets connect() if it is not connected.
        if (socket == null || forceConnect) {
            socket?.disconnect()
            socket = null
            connect(url)
        } else {
            if (!isConnected()) socket?.connect()
        }
    }

    /**
     * A false flag leaves the listener registered; only the flag decides removal.
     */
    fun removeListener(key: String?, shouldRemoveListener: Boolean) {
        if (shouldRemoveListener) {
            listeners.remove(key)
        }
    }

    /**
     * Clears listeners before disconnect(), so disconnect callbacks raised by disconnect() reach no listener, though
     * they still post an event.
     */
    fun close() {
        listeners.clear()
        socket?.disconnect()
        socket = null
    }

    /**
     * After disconnect(), connect() is called on the same socket, so handlers attached to it stay in place.
     */
    fun reconnect() {
        disconnectSocket()
        socket?.connect()
    }

    fun isConnected(): Boolean { return socket?.connected() ?: false }
    fun fetchSessionId(): String? { return socket?.id() }

    fun disconnectSocket() {
        socket?.disconnect()
    }

    fun connect(url: String?) {
        // A null url becomes the empty string, and handlers are attached to the new socket.
        socket = legacyAppBridge.connectSocket(url.orEmpty())
        attachEventHandlers()
    }

    fun attachEventHandlers() {
        socket?.apply {
            // The reconnect events are registered on io(), not the socket itself; if io() is null,
            // those three are never handled.
            io()?.apply {
                on("reconnect_failed") { onReconnectFailed(it) }
                on("reconnect_attempt") { onReconnectAttempt(it) }
                on("reconnect") { onReconnected(it) }
            }

            on("startEvent") { onStart(it) }
            on("bidEvent") { onBid(it) }
            on(Socket.EVENT_CONNECT) { onConnect(it) }
            on(Socket.EVENT_DISCONNECT) { onDisconnect(it) }
            on(Socket.EVENT_CONNECT_ERROR) { onConnectError(it) }
            on("buyNowStartEvent") { onBuyNowStart(it) }
            on("buyNowFinalizeEvent") { onBuyNowFinalize(it) }
            on("sealedAuctionEvent") { onSealedAuction(it) }
            on("auctionPresenterEvent") { onPresenterEvent(it) }
            // connect() comes after every handler is attached, so no early event is missed.
            connect()
        }
    }

    private fun onStart(data: Array<out Any?>?) {
        listeners.forEach {
            // Each payload is decoded again for every listener; a malformed payload is skipped for
            // that listener. A null or empty argument array decodes as "{}".
            val eventData = decodeOrNull(
                AuctionSocketRemoteDataModel.serializer(),
                data?.let { args -> if (args.isNotEmpty()) args[0] else "{}" }.toString()
            ) ?: return@forEach
            it.value.onStart(eventData)
        }
    }

    private fun onBid(data: Array<out Any?>?) {
        listeners.forEach {
            val eventData = decodeOrNull(
                AuctionSocketRemoteDataModel.serializer(),
                data?.let { args -> if (args.isNotEmpty()) args[0] else "{}" }.toString()
            ) ?: return@forEach
            it.value.onBid(eventData)
        }
    }

    private fun onConnect(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onConnect(data)
        }
        // Runs after the listeners are told, so the session id is fresh before the CONNECTED event
        // is posted. Earlier events carry the previous id, or null.
        sessionId = fetchSessionId()
        postConnectionEvent(LondonAuctionSocketEdrConnectionType.CONNECTED)
    }

    private fun onDisconnect(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onDisconnect(data)
        }
        postConnectionEvent(LondonAuctionSocketEdrConnectionType.DISCONNECTED)
    }

    private fun onConnectError(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onConnectError(data)
        }
        postConnectionEvent(LondonAuctionSocketEdrConnectionType.CONNECTION_ERROR, data)
    }

    private fun onBuyNowStart(data: Array<out Any?>?) {
        listeners.forEach {
            val eventData = decodeOrNull(
                BuyNowAuctionStartEventRemoteDataModel.serializer(),
                data?.let { args -> if (args.isNotEmpty()) args[0] else "{}" }.toString()
            ) ?: return@forEach
            it.value.onBuyNowStart(eventData)
        }
    }

    private fun onBuyNowFinalize(data: Array<out Any?>?) {
        listeners.forEach {
            val eventData = decodeOrNull(
                BuyNowAuctionFinalizedEventRemoteDataModel.serializer(),
                data?.let { args -> if (args.isNotEmpty()) args[0] else "{}" }.toString()
            ) ?: return@forEach
            it.value.onBuyNowFinalized(eventData)
        }
    }

    private fun onSealedAuction(data: Array<out Any?>?) {
        listeners.forEach {
            val eventData = decodeOrNull(
                SealedAuctionSocketRemoteDataModel.serializer(),
                data?.let { args -> if (args.isNotEmpty()) args[0] else "{}" }.toString()
            ) ?: return@forEach
            it.value.onSealedAuction(eventData)
        }
    }

    private fun onPresenterEvent(data: Array<out Any?>) {
        listeners.forEach {
            // Unlike the other decoders, an empty payload is skipped here instead of decoding
            // "{}".
            if (data.isNotEmpty()) {
                val eventData = decodeOrNull(
                    AuctionPresenterSocketRemoteDataModel.serializer(),
                    data[0].toString()
                ) ?: return@forEach
                it.value.onPresenterEvent(eventData)
            }
        }
    }

    private fun onReconnected(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onReconnect(data)
        }
        postConnectionEvent(LondonAuctionSocketEdrConnectionType.RECONNECTED)
        try {
            // Keeps retrying the connection every second until the socket reports connected
            GlobalScope.launch {
                // This runs on GlobalScope and is not tied to close(), so it keeps calling connect()
                // every second until isConnected() is true or the socket is nulled, even after the
                // socket is replaced. cancel() takes effect at the next delay, so connect() may still run once after
                // the socket reports connected.
                while (socket != null && !isConnected()) {
                    delay(1000L)
                    if (isConnected()) cancel()
                    socket?.connect()
                }
            }
        } catch (_: Exception) {}
    }

    private fun onReconnectFailed(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onReconnectFailed(data)
        }
        postConnectionEvent(LondonAuctionSocketEdrConnectionType.RECONNECTION_FAILED, data)
    }

    private fun onReconnectAttempt(data: Array<out Any?>) {
        listeners.forEach {
            it.value.onReconnectAttempt(data)
        }
    }

    /**
     * Exceptions thrown while building the model are swallowed. Failures inside the launched post
     * are not caught here. Every call creates a fresh MainScope that is never cancelled. A null
     * data is sent as the string "null".
     */
    fun postConnectionEvent(connectionType: LondonAuctionSocketEdrConnectionType?, data: Any? = null) {
        try {
            val model = LondonAuctionSocketEdrModel(
                legacyAppBridge.getExpiryTime(),
                sessionId,
                connectionType?.connectionNumber,
                System.currentTimeMillis(),
                data.toString()
            )
            // This launches on the main dispatcher, so postEdr must not block the thread.
            MainScope().launch {
                edrRemoteDataSource.postLog(
                    "london/socket/edr/user/connection",
                    json.encodeToString(LondonAuctionSocketEdrModel.serializer(), model).toRequestBody()
                )
            }
        } catch (_: Exception) {}
    }

    /** Decodes one payload; a malformed payload gives null, so its listener is skipped. */
    private fun <T> decodeOrNull(serializer: KSerializer<T>, payload: String): T? = try {
        json.decodeFromString(serializer, payload)
    } catch (_: IllegalArgumentException) {
        null
    }

    companion object
}
