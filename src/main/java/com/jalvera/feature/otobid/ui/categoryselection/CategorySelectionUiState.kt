/*
 * Screen state is exactly one of three cases: initial, loading, or success carrying an optional
 * vehicle valuation.
 */
package com.jalvera.feature.otobid.ui.categoryselection

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel

internal sealed class CategorySelectionUiState : BaseUiState() {
    data object Init : CategorySelectionUiState()
    data object Loading : CategorySelectionUiState()
    /**
     * Success may still hold null data, so consumers must handle it.
     */
    data class Success (
        val data : VehicleValuationCreateDomainModel?,
        ) : CategorySelectionUiState()
}
