/*
 * Models the filter screen as either loading or a success that carries the competitor analysis
 * reports response.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisFilterScreenUIState : BaseUiState() {
    data object Loading: CompetitorAnalysisFilterScreenUIState()
    /**
     * The data field is nullable, so a success may arrive with no response.
     */
    data class Success(val data: VehicleProCompetitorAnalysisReportsResponse?): CompetitorAnalysisFilterScreenUIState()
}
