/*
 * Lists the three states of the message reply report screen: Invalid says whether filters are set,
 * Loading has no data, and Success carries the reports response.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class CompetitorAnalysisMessageReplyReportUiState : BaseUiState() {
    data class Invalid(val hasFilters: Boolean) : CompetitorAnalysisMessageReplyReportUiState()
    data object Loading : CompetitorAnalysisMessageReplyReportUiState()
    /**
     * The response is nullable, so a Success state does not guarantee there is data to show.
     */
    data class Success(val data: VehicleProCompetitorAnalysisReportsResponse?) : CompetitorAnalysisMessageReplyReportUiState()
}
