/*
 * Models the report screen as one of three states: loading, success with a reports response, or
 * invalid.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisClassifiedCountReportUiState : BaseUiState() {
    data object Loading : CompetitorAnalysisClassifiedCountReportUiState()
    /**
     * Success still allows a null response, so consumers must handle it.
     */
    data class Success(val data: VehicleProCompetitorAnalysisReportsResponse?) : CompetitorAnalysisClassifiedCountReportUiState()
    data class Invalid(val hasFilters: Boolean) : CompetitorAnalysisClassifiedCountReportUiState()

}
