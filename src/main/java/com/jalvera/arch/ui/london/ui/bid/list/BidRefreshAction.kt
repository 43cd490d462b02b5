package com.jalvera.arch.ui.london.ui.bid.list

/**
 * Forwards to the [onRefresh] callback.
 */
internal class BidRefreshAction(
    private val onRefresh: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Holds no state of its own; each call forwards to onRefresh once.
        onRefresh()
    }
}
