/*
 * Forwards a listener removal to BiddingEngineSocketUtil, passing the session id and the force
 * flag unchanged. isForced defaults to false.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine

import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil

class RemoveSocketListenerUseCase(private val socketUtil: BiddingEngineSocketUtil) {

    fun removeListener(sessionId: String?, isForced: Boolean = false) {
        socketUtil.removeListener(sessionId, isForced)
    }
}
