/*
 * A detail UI state variant that holds the text of an error.
 */
package com.jalvera.london.ui.sealed.detail

data class Error(
    val message: String
) : SealedAuctionDetailUiState()
