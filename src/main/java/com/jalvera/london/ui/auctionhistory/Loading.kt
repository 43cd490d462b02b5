/*
 * Loading state whose pullRefreshState flag defaults to false when omitted.
 */
package com.jalvera.london.ui.auctionhistory

data class Loading(val pullRefreshState: Boolean = false) :
    AuctionHistoryUiState()
