/*
 * Screen states for photo selection: Unit before any images arrive, and Success holding the
 * fetched vehicle classified photo model.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedPhotoDomainModel

sealed class SelectClipPhotoUIState : BaseUiState() {
    data object Unit : SelectClipPhotoUIState()
    data class Success(
        val data: VehicleClassifiedPhotoDomainModel
    ) : SelectClipPhotoUIState()
}
