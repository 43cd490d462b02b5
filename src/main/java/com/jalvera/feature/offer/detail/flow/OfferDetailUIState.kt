/*
 * Sealed set of offer detail screen states: idle, loading, or success carrying the detail model.
 */
package com.jalvera.feature.offer.detail.flow

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel

sealed class OfferDetailUIState : BaseUiState() {

    /**
     * Inside this class, Unit names this object and shadows Kotlin's Unit.
     */
    data object Unit : OfferDetailUIState()

    data object Loading : OfferDetailUIState()

    data class Success(
        val success: OfferDetailUIModel
    ) : OfferDetailUIState()

}
