package com.jalvera.feature.london.ui.myoffers.tab

/** Test tag constants for [CompletedOfferedBidsScreen]. */
object CompletedOfferedAuctionsScreenTestTags {
    /** Offered auction list. Tagged on the [CompletedOfferedBidsScreen] root list. */
    const val COMPLETED_OFFERED_AUCTIONS_SCREEN = "completed_offered_bids_screen"
}
