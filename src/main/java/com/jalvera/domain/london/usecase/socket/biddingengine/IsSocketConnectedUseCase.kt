/*
 * Reports the connection state of the bidding socket by asking BiddingEngineSocketUtil directly on
 * each call.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine

import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil

class IsSocketConnectedUseCase(
    private val socketUtil: BiddingEngineSocketUtil
) {

    fun isConnected(): Boolean = socketUtil.isConnected()
}
