/*
 * Models what the vehicle index classifieds screen shows: loading, a fetched result id, a paged
 * list held in a StateFlow, or empty. Both OnVehicleResultId and Success may carry null.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds

import androidx.paging.PagingData
import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexGetResultIdByClassifiedIdResponse
import kotlinx.coroutines.flow.StateFlow

sealed class VehicleIndexClassifiedsUiState : BaseUiState() {

    data object Loading : VehicleIndexClassifiedsUiState()

    data class OnVehicleResultId(
        val id: VehicleIndexGetResultIdByClassifiedIdResponse?
    ) : VehicleIndexClassifiedsUiState()

    data class Success(val data: StateFlow<PagingData<Any>>?) : VehicleIndexClassifiedsUiState()

    data object Empty : VehicleIndexClassifiedsUiState()
}
