package com.jalvera.london.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Pokes the socket once a second until the util reports a connection.
suspend fun BiddingEngineSocketUtil.subscribeAndConnectLoop(scope: CoroutineScope) {
    // Returns at once when already connected, without waiting for the first delay.
    if (this.isConnected()) return
    delay(1000)
    while (true) {
        if (this.isConnected()) {
            // Cancelling the scope stops the surrounding work, but this loop only ends at the next
            // check or suspension.
            scope.cancel()
        }
        this.getSocket()?.connect()
        if (this.isConnected()) {
            return
        }
        delay(1000)
    }
}
