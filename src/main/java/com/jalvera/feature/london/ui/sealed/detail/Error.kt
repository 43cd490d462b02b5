/*
 * Carries an error message as one case of the sealed detail UI state.
 */
package com.jalvera.feature.london.ui.sealed.detail

data class Error(
        val message: String ) : SealedAuctionDetailUiState()
