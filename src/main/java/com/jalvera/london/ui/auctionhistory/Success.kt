/*
 * Loaded state with regular and sealed auction histories; either response may be null.
 */
package com.jalvera.london.ui.auctionhistory

import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse

data class Success(
    val regularAuctionHistory: AuctionHistoryResponse?,
    val sealedAuctionHistory: AuctionHistoryResponse?,
) : AuctionHistoryUiState()
