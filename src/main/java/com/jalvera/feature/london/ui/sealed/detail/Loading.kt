/*
 * Holds a data-free singleton case of the detail UI state.
 */
package com.jalvera.feature.london.ui.sealed.detail

object Loading : SealedAuctionDetailUiState()
