/*
 * Triggers BiddingEngineSocketUtil.reconnect on demand. It takes no arguments and returns nothing
 * about the outcome.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine

import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil

class SocketRetryConnectSocketUseCase(private val socketUtil: BiddingEngineSocketUtil) {

    fun retryConnect() {
        socketUtil.reconnect()
    }
}
