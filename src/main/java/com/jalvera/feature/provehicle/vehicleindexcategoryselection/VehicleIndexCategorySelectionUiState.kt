/*
 * Models the category selection screen as either Loading or Success. A Success state holds the
 * response, which may still be null.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponse

sealed class VehicleIndexCategorySelectionUiState : BaseUiState() {
    data object Loading : VehicleIndexCategorySelectionUiState()

    data class Success(
        val data: VehicleIndexCategorySelectionResponse?,
    ) : VehicleIndexCategorySelectionUiState()
}
