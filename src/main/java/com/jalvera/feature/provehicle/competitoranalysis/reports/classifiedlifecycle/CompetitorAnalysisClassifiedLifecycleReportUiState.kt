/*
 * Models the classified lifecycle report screen as one of three states: loading, loaded with a
 * report response that may be null, or invalid.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisClassifiedLifecycleReportUiState : BaseUiState() {
    data object Loading : CompetitorAnalysisClassifiedLifecycleReportUiState()
    data class Success(
        val data: VehicleProCompetitorAnalysisReportsResponse?,
    ) : CompetitorAnalysisClassifiedLifecycleReportUiState()

    /**
     * Holds no report, only whether filters were applied.
     */
    data class Invalid(
        val hasFilters: Boolean
    ) : CompetitorAnalysisClassifiedLifecycleReportUiState()
}
