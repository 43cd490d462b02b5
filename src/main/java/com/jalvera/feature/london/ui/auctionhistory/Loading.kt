/*
 * Auction history UI state for loading, with a pull-refresh flag that defaults to false.
 */
package com.jalvera.feature.london.ui.auctionhistory

data class Loading(val pullRefreshState: Boolean = false) : AuctionHistoryUiState()
