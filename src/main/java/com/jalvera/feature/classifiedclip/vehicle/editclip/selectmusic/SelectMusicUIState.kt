/*
 * States for the music selection screen. Unit carries no data, while Success carries the loaded
 * music domain model and an optional clip request that defaults to null.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipMusicsDomainModel

sealed class SelectMusicUIState : BaseUiState() {
    data object Unit : SelectMusicUIState()

    data class Success(
        val musics: VehicleClassifiedClipMusicsDomainModel,
        val request: VehicleClassifiedClipDomainModel? = null
    ) : SelectMusicUIState()
}
