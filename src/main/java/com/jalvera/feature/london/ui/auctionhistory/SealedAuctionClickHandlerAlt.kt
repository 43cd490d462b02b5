/*
 * Gives a sealed auction row a click target that hands the clicked auction, with both navigation
 * callbacks and the view model, to handleAuctionClick.
 */
package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel

/**
 * Sealed auction click handler, remembered per list item
 */
internal class SealedAuctionClickHandlerAlt(
    private val navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val viewModel: AuctionHistoryViewModel
) {
    /**
     * Reads nothing but its constructor values, so a bound reference to this method can be
     * remembered and reused across clicks.
     */
    fun onAuctionClick(auction: AuctionHistoryAuctionItemDomainModel) {
        handleAuctionClick(
            auction = auction,
            navigateToAuctionDetail = navigateToAuctionDetail,
            navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
            viewModel = viewModel
        )
    }
}
