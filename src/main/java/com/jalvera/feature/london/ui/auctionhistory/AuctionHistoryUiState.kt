/*
 * Models the auction history screen state as a sealed hierarchy built on BaseUiState.
 */
package com.jalvera.feature.london.ui.auctionhistory

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryDomainModel

sealed class AuctionHistoryUiState : BaseUiState() {

    /**
     * Its history model may be null.
     */
    data class Success(
        val sealedAuctionHistory: AuctionHistoryDomainModel?
    ) : AuctionHistoryUiState()
}
