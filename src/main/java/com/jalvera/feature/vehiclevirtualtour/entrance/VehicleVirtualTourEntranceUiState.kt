/*
 * Describes the entrance screen as either loading or loaded with the tour's texts, video links and
 * terms.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance

import com.jalvera.core.ui.BaseUiState

internal sealed class VehicleVirtualTourEntranceUiState : BaseUiState() {
    data object OnLoading : VehicleVirtualTourEntranceUiState()

    /**
     * The Any fields hold either text or a string resource id; the view model fills the create
     * title with a resource id.
     */
    data class OnSuccess(
        val whatsVirtualTourTitle: Any,
        val whatsVirtualTourDesc: Any,
        val whatsVirtualTourVideoUrl: String,
        val whatsVirtualTourVideoThumbnail: String,
        val whatsVirtualTourCreateTitle: Any,
        val whatsVirtualTourCreateDescription: Any,
        val walkaroundTerms: Any
    ) : VehicleVirtualTourEntranceUiState()
}
