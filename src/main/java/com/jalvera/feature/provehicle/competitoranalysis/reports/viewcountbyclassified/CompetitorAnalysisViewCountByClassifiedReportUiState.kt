/*
 * Models a report screen's states as a closed set of three: loading, success carrying a nullable
 * response, and invalid flagged with whether filters apply.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisViewCountByClassifiedReportUiState : BaseUiState() {
    data object Loading : CompetitorAnalysisViewCountByClassifiedReportUiState()
    /**
     * Success can still hold a null response, so consumers must handle missing data here.
     */
    data class Success(val data: VehicleProCompetitorAnalysisReportsResponse?) : CompetitorAnalysisViewCountByClassifiedReportUiState()
    data class Invalid(val hasFilters: Boolean) : CompetitorAnalysisViewCountByClassifiedReportUiState()
}
