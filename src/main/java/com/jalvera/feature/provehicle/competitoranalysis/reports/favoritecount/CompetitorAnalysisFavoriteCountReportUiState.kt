/*
 * Models the report screen's three states on top of BaseUiState: Invalid records whether filters
 * are set, Loading carries nothing, and Success holds a report response that may be null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisFavoriteCountReportUiState : BaseUiState() {
    data class Invalid(val hasFilters: Boolean) : CompetitorAnalysisFavoriteCountReportUiState()
    data object Loading : CompetitorAnalysisFavoriteCountReportUiState()
    data class Success(
        val data: VehicleProCompetitorAnalysisReportsResponse?,
    ) : CompetitorAnalysisFavoriteCountReportUiState()
}
