/*
 * Defines the preview screen's states: Unit before any check result arrives, and Success carrying
 * the latest vehicle clip check result.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.classifiedclip.vehicle.model.response.CheckVehicleClassifiedClipDomainModel

sealed class ClassifiedClipPreviewUIState : BaseUiState() {

    data object Unit : ClassifiedClipPreviewUIState()

    data class Success(
        val checkResult: CheckVehicleClassifiedClipDomainModel
    ) : ClassifiedClipPreviewUIState()
}
