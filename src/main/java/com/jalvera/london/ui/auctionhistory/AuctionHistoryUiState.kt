/*
 * Sealed root of the auction history screen states, extending the shared BaseUiState.
 */
package com.jalvera.london.ui.auctionhistory

import com.jalvera.core.ui.BaseUiState

sealed class AuctionHistoryUiState : BaseUiState()
