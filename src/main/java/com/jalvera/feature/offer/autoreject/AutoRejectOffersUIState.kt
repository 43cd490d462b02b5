package com.jalvera.feature.offer.autoreject

/**
 * The auto-rejected offers screen's state: loading, or the loaded list.
 */
sealed interface AutoRejectOffersUIState {
    data object Loading : AutoRejectOffersUIState

    data class Success(val uiState: AutoRejectOfferListItemUIState) : AutoRejectOffersUIState
}
