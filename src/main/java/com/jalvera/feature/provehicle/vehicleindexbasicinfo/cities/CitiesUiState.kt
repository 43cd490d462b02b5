/*
 * Describes the two states the cities screen can be in: waiting for data, or holding the loaded
 * rows.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

sealed class CitiesUiState : BaseUiState() {
    data object Loading : CitiesUiState()
    data class Success(
        val data: List<CitiesItemUIModel>?,
    ) : CitiesUiState()
}
