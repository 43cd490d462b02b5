/*
 * Auction history UI state once loaded, holding regular and sealed histories, either of which may
 * be null on its own.
 */
package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryDomainModel

data class Success(
    val regularAuctionHistory: AuctionHistoryDomainModel?,
    val sealedAuctionHistory: AuctionHistoryDomainModel?,
) : AuctionHistoryUiState()
