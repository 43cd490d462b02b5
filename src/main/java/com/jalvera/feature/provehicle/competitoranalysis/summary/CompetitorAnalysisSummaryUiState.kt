/*
 * The three states the competitor analysis summary screen can be in. Success holds the fetched
 * summary response, which may be null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisSummaryResponse

sealed class CompetitorAnalysisSummaryUiState : BaseUiState() {

    data object Loading : CompetitorAnalysisSummaryUiState()

    data object EmptyContent : CompetitorAnalysisSummaryUiState()

    data class Success(
        val data: VehicleProCompetitorAnalysisSummaryResponse?,
    ) : CompetitorAnalysisSummaryUiState()
}
