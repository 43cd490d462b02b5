/*
 * Closed screen states: Loading, Success carrying list data, or Empty carrying an auto-declined
 * count.
 */
package com.jalvera.feature.offer.list.flow.model

sealed interface OfferListUIState {
    data object Loading : OfferListUIState

    data class Success(val data: OfferListItemUIState) : OfferListUIState

    data class Empty(val autoDeclinedOfferCount: Int) : OfferListUIState
}
