/*
 * Failure state of the auction history screen, carrying a message string.
 */
package com.jalvera.london.ui.auctionhistory

data class Error(val message: String) : AuctionHistoryUiState()
